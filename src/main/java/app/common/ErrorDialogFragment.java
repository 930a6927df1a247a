/*
 * Gives the base dialog fragment its dialog. A dialog already set in the dialog field is used as
 * it is; otherwise an empty AlertDialog is built once from the fragment's context and reused.
 * Cancel events are forwarded to cancelListener when one is set.
 */
package app.common;

import checks.Checks;
import dialogs.BaseDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class ErrorDialogFragment extends BaseDialogFragment
{
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no dialog provided, showsDialog is cleared before falling back to the built
            // AlertDialog. A null context throws through Checks.requireNonNull.
            showsDialog = false;
            if (this.alertDialog == null) {
                Context context = getContext();
                Checks.requireNonNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
