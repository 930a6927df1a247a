/*
 * Robolectric tests of FileOpener.openPath, judged through the static state in AppConstants: its
 * progressDialog and its hasError flag. Each test writes an archive into the activity's external
 * files folder, calls openPath, then polls until the dialog closes. A .zip file that holds text
 * must set hasError, show no toast and leave the activity running. An empty tar opened with the
 * last argument true must leave no error, start FilePickerActivity listing extracted files, and
 * finish the activity.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class FileOpenerTest {

    /**
     * Polls up to 300 times at 10 ms, about three seconds, and drains the main looper each time so
     * that posted work can dismiss the dialog; a dialog still showing fails the test.
     */
    static void waitForDialogToClose() throws Exception {
        for (int i = 0; i < 300 && AppConstants.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AppConstants.progressDialog.isShowing());
    }

    @Test
    public void aBrokenArchiveSetsTheErrorFlagAndSaysNothingDone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File broken = new File(activity.getExternalFilesDir(null), "broken.zip");
        Files.write(broken.toPath(), "not a zip".getBytes());
        FileOpener.openPath(activity, broken.getPath(), false);
        waitForDialogToClose();
        assertTrue(AppConstants.hasError);
        // A null latest toast means no toast was shown at all on the failure path.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void whenAskedTheExtractedListOpensAfterwards() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File tar = new File(activity.getExternalFilesDir(null), "b.tar");
        // an empty tar archive: two zero blocks
        Files.write(tar.toPath(), new byte[1024]);
        FileOpener.openPath(activity, tar.getPath(), true);
        waitForDialogToClose();
        // No entries counts as a successful extraction, not as an error.
        assertFalse(AppConstants.hasError);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.extracted_files), next.getStringExtra(activity.getString(R.string.type)));
        // The activity finishes after it hands over to the picker.
        assertTrue(activity.isFinishing());
    }
}
