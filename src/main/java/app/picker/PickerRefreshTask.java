/*
 * Updates FilePickerActivity's file list screen once its files are loaded, reading binding,
 * getFiles(), breadcrumbAdapter, fileAdapter and listType straight from the activity. The
 * first-build path creates fileAdapter and hooks the search box to it. The refresh path, which
 * notifies fileAdapter, therefore depends on a first build that found files. Every binding access
 * re-reads the field and throws UninitializedPropertyAccessException while it is null, so the task
 * must run after the activity sets binding.
 */
package app.picker;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.breadcrumb.FileAdapter;

import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityFilePickerBinding;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is picked by kind: 0 refreshes a list that already has adapters, and
 * any other value builds the list the first time. Both paths hide the loading animation in
 * binding.pickerLoading.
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
            // binding.pickerNoFiles is shown only while the file list is empty. Both adapters are
            // then notified so they redraw from the current files.
            case 0: {
                if (filePickerActivity.getFiles().size() == 0) {
                    ActivityFilePickerBinding binding = filePickerActivity.binding;
                    if (binding != null) {
                        binding.pickerNoFiles.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityFilePickerBinding binding = filePickerActivity.binding;
                    if (binding != null) {
                        binding.pickerNoFiles.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Whichever view was toggled above, the refresh then hides pickerLoading and
                // notifies breadcrumbAdapter first, then fileAdapter.
                ActivityFilePickerBinding binding = filePickerActivity.binding;
                if (binding != null) {
                    binding.pickerLoading.setVisibility(View.GONE);
                    RecyclerView.Adapter breadcrumbAdapter = filePickerActivity.breadcrumbAdapter;
                    // A kind 0 run needs both breadcrumbAdapter and fileAdapter to exist already, or
                    // it fails here.
                    Intrinsics.checkNotNull(breadcrumbAdapter);
                    // notifyDataSetChanged rebinds every visible row, since no finer change is
                    // reported.
                    breadcrumbAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter fileAdapter = filePickerActivity.fileAdapter;
                    Intrinsics.checkNotNull(fileAdapter);
                    fileAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                // pickerLoading is hidden before the files are checked, so the loader disappears
                // whether or not anything was found.
                ActivityFilePickerBinding binding = filePickerActivity.binding;
                if (binding != null) {
                    binding.pickerLoading.setVisibility(View.GONE);
                    // Logs the current file count at debug level under the tag "TAG".
                    Log.d("TAG", "onCreateF:+" + filePickerActivity.getFiles().size());
                    // With no files, no adapter or search listener is created: pickerEmpty is
                    // shown instead, and fileAdapter keeps its earlier value.
                    if (!filePickerActivity.getFiles().isEmpty()) {
                        ActivityFilePickerBinding listBinding = filePickerActivity.binding;
                        if (listBinding != null) {
                            // Each first-build run installs a new LinearLayoutManager, giving a
                            // vertical list.
                            listBinding.pickerList.setLayoutManager(new LinearLayoutManager(filePickerActivity));
                            // The new adapter is stored in filePickerActivity.fileAdapter before
                            // it is attached, because SearchTextWatcher and the refresh path read
                            // it from there.
                            FileAdapter fileAdapter = new FileAdapter(filePickerActivity, filePickerActivity.getFiles(), filePickerActivity, filePickerActivity.listType);
                            filePickerActivity.fileAdapter = fileAdapter;
                            ActivityFilePickerBinding adapterBinding = filePickerActivity.binding;
                            if (adapterBinding != null) {
                                adapterBinding.pickerList.setAdapter(fileAdapter);
                                ActivityFilePickerBinding searchBinding = filePickerActivity.binding;
                                if (searchBinding != null) {
                                    // Every run of this path adds another kind 0
                                    // SearchTextWatcher. addTextChangedListener keeps earlier
                                    // ones, so a second run would filter twice per edit.
                                    searchBinding.pickerSearch.addTextChangedListener(new SearchTextWatcher(0, filePickerActivity));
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
                    ActivityFilePickerBinding emptyBinding = filePickerActivity.binding;
                    if (emptyBinding != null) {
                        // pickerEmpty is a separate view from pickerNoFiles, which only the
                        // refresh path toggles, and this task never hides it again.
                        emptyBinding.pickerEmpty.setVisibility(View.VISIBLE);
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
