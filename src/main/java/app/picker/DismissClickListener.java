/*
 * Closes the picker's current dialog on click and, when finishActivity is true, then finishes the
 * FilePickerActivity itself; the dialog is always dismissed first.
 */
package app.picker;

import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final FilePickerActivity activity;
    public final boolean finishActivity;

    public DismissClickListener(FilePickerActivity filePickerActivity, boolean finishActivity) {
        this.activity = filePickerActivity;
        this.finishActivity = finishActivity;
    }

    @Override
    public final void onClick(View view) {
        FilePickerActivity filePickerActivity = this.activity;
        // currentDialog() must return a non-null dialog here, or the dismiss call throws.
        filePickerActivity.currentDialog().dismiss();
        if (this.finishActivity) {
            filePickerActivity.finish();
        }
    }
}
