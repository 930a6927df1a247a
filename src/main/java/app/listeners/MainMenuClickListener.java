/*
 * Routes a main-menu tap to MainActivity.openFilePicker with a category label chosen by action.
 * Codes 0, 1 and 3 to 6 pass a label directly. Codes 2 and 7 go through FileOpener.runAction with
 * a MessageAction, and any other code falls back to the storage label.
 */
package app.listeners;

import util.FileOpener;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements android.view.View.OnClickListener {
    public final com.valreria.reader.zip.unzip.FileManager.activities.MainActivity activity;

    /**
     * Menu entry code: 0 all files, 1 archives, 2 extracted files, 3 images, 4 audios, 5 videos, 6
     * favourites, 7 documents, anything else storage.
     */
    public final int action;

    /**
     * activity must be a non-null MainActivity, because every branch uses it.
     */
    public MainMenuClickListener( MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The action is fixed at construction, so one listener instance always opens the same
        // category.
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                String label = mainActivity.getString(R.string.all_files);
                // Intrinsics throws a NullPointerException naming getString if the lookup returns
                // null, before openFilePicker is reached.
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 1: {
                String label = mainActivity.getString(R.string.archives);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 2: {
                // Actions 2 and 7 do not open the picker here. They hand a MessageAction, code 0
                // or 1, to FileOpener.runAction, and that code picks the label openPicker passes
                // to openFilePicker.
                MessageAction messageAction = new MessageAction(mainActivity, 0);
                FileOpener.runAction(mainActivity, messageAction);
                break;
            }
            case 3: {
                String label = mainActivity.getString(R.string.images);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 4: {
                String label = mainActivity.getString(R.string.audios);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 5: {
                String label = mainActivity.getString(R.string.videos);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 6: {
                String label = mainActivity.getString(R.string.favourites_list);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
            case 7: {
                // Code 1 makes the deferred action use the documents label instead of extracted
                // files.
                MessageAction messageAction = new MessageAction(mainActivity, 1);
                FileOpener.runAction(mainActivity, messageAction);
                break;
            }
            // Catches every code outside 0 to 7, including negatives, so an unknown code still
            // opens the storage category.
            default: {
                String label = mainActivity.getString(R.string.storage);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                mainActivity.openFilePicker(label);
                break;
            }
        }
    }
}
