package app.listeners;

import core.EmptyResult;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

import base.HostActivity;

import util.FileOpener;

import functions.Action;
import lambda.FunctionBase;
import viewmodel.ModelProvider;

import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;

import checks.Intrinsics;

/**
 * Deferred action run through invoke. Codes 0 and 1 open the file picker via showMessage. Any
 * other code fetches a SavedStateHandlesVM from the owner.
 */
public final class MessageAction extends FunctionBase implements Action {

    public final ViewModelStoreOwner activity;
    public final int action;

    /**
     * For codes 0 and 1 the activity must be a MainActivity, because showMessage casts to it.
     */
    public MessageAction(HostActivity mainActivity, int i) {
        super(0);
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        // Codes 0 and 1 return EmptyResult.INSTANCE, never null.
        EmptyResult result = EmptyResult.INSTANCE;

        switch (i) {
            case 0:
                showMessage();

                return result;
            case 1:
                showMessage();

                return result;
            default:
                ViewModelStoreOwner activity = this.activity;
                Intrinsics.checkParameterNotNull(activity, "<this>");

                // The view model is requested under the full class name as its key.
                return (SavedStateHandlesVM) new ModelProvider(activity, new FileOpener(1)).get(SavedStateHandlesVM.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
        }
    }

    public final void showMessage() {
        int i = this.action;
        ViewModelStoreOwner activity = this.activity;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                String label = mainActivity.getString(2131820658);
                Intrinsics.checkExpressionNotNull(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            // Taken by every code except 0, though invoke calls this only for code 1.
            default: {
                MainActivity mainActivity = (MainActivity) activity;
                String label = mainActivity.getString(2131820647);
                Intrinsics.checkExpressionNotNull(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
        }
    }
}
