/*
 * Click listener whose action is chosen by kind, with owner and strArray typed according to that
 * kind. Kind 0 shows a picker message. Any other kind dismisses owner as a Dialog. When
 * finishAffinity is true, it then finishes strArray as an Activity together with the activities
 * below it in the same task.
 */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean finishAffinity;
    public final Object strArray;
    public final Object owner;

    public DialogClickListener(Object owner, boolean finishAffinity, Object strArray, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.finishAffinity = finishAffinity;
        this.strArray = strArray;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object strArray = this.strArray;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Kind 0: owner must be a FilePickerActivity and strArray an ArrayList, otherwise
                // the cast throws ClassCastException. The message shown depends only on whether
                // selectedFiles is empty.
                FilePickerActivity filePickerActivity = (FilePickerActivity) owner;
                ArrayList arrayList = (ArrayList) strArray;
                if (filePickerActivity.selectedFiles.isEmpty()) {
                    filePickerActivity.showMessage(filePickerActivity.getString(R.string.no_files_selected), null);
                } else {
                    filePickerActivity.showMessage(filePickerActivity.getString(R.string.files_selected), null);
                }
                return;
            default:
                // For other kinds, owner must be a Dialog and strArray an Activity, or the casts
                // throw ClassCastException.
                Dialog dialog = (Dialog) owner;
                Activity activity = (Activity) strArray;
                // Dismissal happens whether or not finishAffinity is set.
                dialog.dismiss();
                if (this.finishAffinity) {
                    activity.finishAffinity();
                    return;
                }
                return;
        }
    }
}
