/*
 * Keeps a file row's checkbox, its PathEntry, the Paper "selected" list and the picker activity's
 * selectedFiles in step when the box is clicked, then shows or hides the picker's selection bar.
 * FileAdapter builds one per bound row with the holder to read, the entry to flag, itself for
 * access to the activity and listener, and the file whose absolute path keys both lists. The
 * stored list follows the checkbox state, while selectedFiles toggles on whether the path is
 * already present.
 */
package app.breadcrumb;

import model.PathEntry;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityFilePickerBinding;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;

public final class CheckClickListener implements View.OnClickListener {
    public final FileViewHolder holder;
    public final PathEntry directoryModel;
    public final FileAdapter adapter;
    public final File file;

    public CheckClickListener(FileViewHolder fileViewHolder, PathEntry pathEntry, FileAdapter FileAdapter, File file) {
        this.holder = fileViewHolder;
        this.directoryModel = pathEntry;
        this.adapter = FileAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // By the time onClick runs the CheckBox has already toggled itself, so isChecked is the
        // new state; copying it to checked lets a later bind restore it.
        if (this.holder.binding.checkBox.isChecked()) {
            this.directoryModel.checked = true;
        } else if (!this.holder.binding.checkBox.isChecked()) {
            this.directoryModel.checked = false;
        }
        boolean isChecked = this.holder.binding.checkBox.isChecked();
        Activity context = this.adapter.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Paper.init(context);
        // The stored list is read with an empty default, and a stored null is replaced too, so the
        // code below always has a list to edit.
        ArrayList selectedList = Paper.book().read("selected", new ArrayList());
        if (selectedList == null) {
            selectedList = new ArrayList();
        }
        // Storage is written only when the list changes, so checking a path already stored or
        // unchecking an absent one leaves it untouched.
        if (isChecked) {
            if (!selectedList.contains(this.file.getAbsolutePath())) {
                selectedList.add(this.file.getAbsolutePath());
                Paper.book().write("selected", selectedList);
            }
        } else if (selectedList.contains(this.file.getAbsolutePath())) {
            selectedList.remove(this.file.getAbsolutePath());
            Paper.book().write("selected", selectedList);
        }
        String path = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        FilePickerActivity clickListener = (FilePickerActivity) adapter.clickListener;
        // Toggled by membership, not by the checkbox state: an absent path is added and a present
        // one removed.
        if (!clickListener.selectedFiles.contains(path)) {
            clickListener.selectedFiles.add(path);
        } else {
            clickListener.selectedFiles.remove(path);
        }
        // With one or more selections the selection bar is shown with the count, e.g. "3" for
        // three paths. At zero the bar is set to GONE.
        if (clickListener.selectedFiles.size() > 0) {
            ActivityFilePickerBinding filePickerBinding = clickListener.binding;
            // binding is a late-initialised field of the activity; null here throws
            // UninitializedPropertyAccessException rather than a NullPointerException.
            if (filePickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            filePickerBinding.pickerSelectionBar.setVisibility(View.VISIBLE);
            ActivityFilePickerBinding filePickerBinding1 = clickListener.binding;
            if (filePickerBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            filePickerBinding1.pickerSelectedCount.setText(String.valueOf(clickListener.selectedFiles.size()));
        } else {
            ActivityFilePickerBinding filePickerBinding2 = clickListener.binding;
            if (filePickerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            filePickerBinding2.pickerSelectionBar.setVisibility(View.GONE);
        }
    }
}
