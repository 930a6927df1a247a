package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles two bottom-sheet entries. Kind 0 starts another FilePickerActivity and any other kind
 * calls compress. Both hide the sheet first.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final FilePickerActivity activity;
    public final Context context;

    /**
     * Parameters come in the order sheet, activity, context, kind, which differs from the field
     * order.
     */
    public BottomSheetClickListener(BottomSheetDialog bottomSheetHolder, FilePickerActivity filePickerActivity, FilePickerActivity context, int kind) {
        this.kind = kind;
        this.dialog = bottomSheetHolder;
        this.activity = filePickerActivity;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        FilePickerActivity filePickerActivity = this.activity;
        // The bottom sheet is used as a Dialog. hide() keeps it attached, so it can be shown
        // again later without being rebuilt.
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                dialog.hide();
                // The extra's key and value both come from string resources. The receiving picker
                // must read it with the same key resource.
                Intent intent = new Intent(context, (Class<?>) FilePickerActivity.class).putExtra(filePickerActivity.getString(R.string.type), filePickerActivity.getString(R.string.selected_files));
                filePickerActivity.startActivity(intent);
                return;
            }
            default: {
                dialog.hide();
                filePickerActivity.compress(context, null, false);
                return;
            }
        }
    }
}
