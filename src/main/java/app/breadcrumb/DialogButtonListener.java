package app.breadcrumb;

import android.content.DialogInterface;

/**
 * Action 0 cancels the dialog. Action 1 changes nothing.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action; // 0 = cancel, 1 = no action

    public DialogButtonListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                dialog.cancel();
                break;
        }
    }
}
