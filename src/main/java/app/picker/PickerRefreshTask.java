package app.picker;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.breadcrumb.FileAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.En;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is picked by kind: 0 refreshes a list that already has adapters, and
 * any other value builds the list the first time. Both paths hide the loading animation in
 * binding.i.
 */
public final class PickerRefreshTask implements Runnable {
    public final int kind;
    public final FilePickerActivity activity;

    public PickerRefreshTask(int kind, FilePickerActivity filePickerActivity) {
        this.kind = kind;
        this.activity = filePickerActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FilePickerActivity filePickerActivity = this.activity;
        switch (kind) {
            // The view in binding.j is shown only while the file list is empty. Both adapters are
            // then notified so they redraw from the current files.
            case 0: {
                int sessionId = FilePickerActivity.sessionId;
                Intrinsics.checkNotNullParameter(filePickerActivity, "this$0");
                if (filePickerActivity.getFiles().size() == 0) {
                    En binding = filePickerActivity.binding;
                    if (binding != null) {
                        ((RelativeLayout) binding.j).setVisibility(View.VISIBLE);
                    } else {
                        // Every binding read fails the same way if binding has not been assigned
                        // yet.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    En binding = filePickerActivity.binding;
                    if (binding != null) {
                        ((RelativeLayout) binding.j).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                En binding = filePickerActivity.binding;
                if (binding != null) {
                    ((LottieAnimationView) binding.i).setVisibility(View.GONE);
                    RecyclerView.Adapter pickerHolder = filePickerActivity.pickerHolder;
                    // A kind 0 run needs both pickerHolder and fileAdapter to exist already, or it
                    // fails here.
                    Intrinsics.checkNotNull(pickerHolder);
                    pickerHolder.notifyDataSetChanged();
                    RecyclerView.Adapter fileAdapter = filePickerActivity.fileAdapter;
                    Intrinsics.checkNotNull(fileAdapter);
                    fileAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // First population. With files present, the list gets a layout manager, an adapter and
            // a search watcher. With no files, only the empty view is shown.
            default: {
                int sessionId = FilePickerActivity.sessionId;
                Intrinsics.checkNotNullParameter(filePickerActivity, "this$0");
                En binding = filePickerActivity.binding;
                if (binding != null) {
                    ((LottieAnimationView) binding.i).setVisibility(View.GONE);
                    Log.d("TAG", "onCreateF:+" + filePickerActivity.getFiles().size());
                    if (!filePickerActivity.getFiles().isEmpty()) {
                        En listBinding = filePickerActivity.binding;
                        if (listBinding != null) {
                            ((RecyclerView) listBinding.l).setLayoutManager(new LinearLayoutManager(filePickerActivity));
                            FileAdapter fileAdapter = new FileAdapter(filePickerActivity, filePickerActivity.getFiles(), filePickerActivity, filePickerActivity.listType);
                            // The adapter is stored on the activity before it is attached, so
                            // SearchTextWatcher and later kind 0 runs find this same instance.
                            filePickerActivity.fileAdapter = fileAdapter;
                            En adapterBinding = filePickerActivity.binding;
                            if (adapterBinding != null) {
                                ((RecyclerView) adapterBinding.l).setAdapter(fileAdapter);
                                En searchBinding = filePickerActivity.binding;
                                if (searchBinding != null) {
                                    ((AppCompatEditText) searchBinding.n).addTextChangedListener(new SearchTextWatcher(0, filePickerActivity));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No adapter is created for an empty list, so fileAdapter keeps whatever value
                    // it had before.
                    En emptyBinding = filePickerActivity.binding;
                    if (emptyBinding != null) {
                        ((LinearLayoutCompat) emptyBinding.h).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
