package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valreria.reader.zip.unzip.FileManager.Archive;
import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;
import com.valreria.reader.zip.unzip.FileManager.activities.SplashActivity;

import app.AppConstants;
import app.ui.ViewActionRunnable;

import io.paperdb.Paper;

import interstitial.FullScreenAd;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers R8 merged into one class (messages, the stored selection, archive extraction,
 * running an action behind the interstitial), and the view-model factory of the SavedStateHandlesVM.
 */
public final class FileOpener implements ViewModelProvider.Factory {
    public final int kind;

    public FileOpener(int kind) {
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns a SavedStateHandlesVM whatever class is asked for.
        return (T) new SavedStateHandlesVM();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The absolute paths stored under "selected", or an empty list. */
    public static ArrayList<String> loadSelected(Context context) {
        // Paper is initialized before every read, so this works from any screen that calls it
        // first.
        Paper.init(context);
        ArrayList<String> selected = Paper.book().read("selected", new ArrayList<String>());
        // A stored null still yields an empty list, so callers need no null check.
        return selected == null ? new ArrayList<String>() : selected;
    }

    /**
     * Extracts the archive at path into ExtractFiles/<archive name> off the main thread, behind the
     * progress dialog kept in AppConstants.progressDialog; ViewActionRunnable action 2 reports the end.
     */
    public static void openPath(final Activity activity, final String path, final boolean openExtracted) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Extracting…");
        dialog.setCancelable(false);
        // Stored and the flag reset before the worker starts, so the end report sees only this
        // run's state.
        AppConstants.progressDialog = dialog;
        AppConstants.hasError = false;
        dialog.show();
        // The folder is named by the archive without its extension: a.zip is extracted to
        // ExtractFiles/a.
        final File outDir = new File(activity.getExternalFilesDir("ExtractFiles"), FilesKt.getNameWithoutExtension(new File(path)));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    outDir.mkdirs();
                    // Any nonzero result from extractArchive counts as failure.
                    AppConstants.hasError = new Archive().extractArchive(path, outDir.getAbsolutePath(), null) != 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    AppConstants.hasError = true;
                }
                // The report runs back on the UI thread whether extraction succeeded or not.
                activity.runOnUiThread(new ViewActionRunnable(activity, openExtracted, 2));
            }
        }).start();
    }

    /** Shows the loaded interstitial first when there is one; the action runs once it is dismissed. */
    public static void runAction(MainActivity activity, Function0 action) {
        FullScreenAd ad = SplashActivity.interstitialAd;
        if (ad != null) {
            // With an ad, the action runs from the ad's callback, not here.
            ad.setFullScreenContentCallback(new app.listeners.AdFullScreenCallback(action));
            ad.show(activity);
        } else {
            // No loaded ad: the action runs at once.
            action.invoke();
        }
    }
}
