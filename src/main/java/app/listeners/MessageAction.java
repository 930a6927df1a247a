/*
 * Wraps a deferred step as a Kotlin Function0 so it can be handed to FileOpener.runAction. invoke
 * dispatches on the code given at construction. Picker codes call openPicker and return Unit,
 * while any other code builds a ViewModelProvider on the stored owner and returns the view model
 * it yields.
 */
package app.listeners;

import kotlin.Unit;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import util.FileOpener;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred action run through invoke. Codes 0 and 1 open the file picker via openPicker. Any
 * other code fetches a SavedStateHandlesVM from the owner.
 */
public final class MessageAction extends Lambda implements Function0 {

    public final ViewModelStoreOwner activity;
    public final int action;

    /**
     * For codes 0 and 1 the activity must be a MainActivity, because openPicker casts to it.
     */
    public MessageAction(ComponentActivity mainActivity, int i) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        // Codes 0 and 1 return Unit.INSTANCE, never null.
        Unit result = Unit.INSTANCE;

        switch (i) {
            case 0:
                openPicker();

                return result;
            case 1:
                openPicker();

                return result;
            default:
                ViewModelStoreOwner activity = this.activity;
                // Throws if the stored owner is null, before any provider is built.
                Intrinsics.checkNotNullParameter(activity, "<this>");

                // The provider uses a FileOpener(1) as its factory and fetches by a fixed key, so
                // repeated calls on the same owner get the same instance.
                return (SavedStateHandlesVM) new ViewModelProvider(activity, new FileOpener(1)).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
        }
    }

    public final void openPicker() {
        int i = this.action;
        ViewModelStoreOwner activity = this.activity;
        // Reached only with codes 0 or 1 from invoke; code 0 picks the extracted files label and
        // any other code the documents label.
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                String label = mainActivity.getString(R.string.extracted_files);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) activity;
                String label = mainActivity.getString(R.string.documents);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
        }
    }
}
