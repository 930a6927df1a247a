/*
 * Drives DisplayCompressUncompress in its "compressed" and "extract" modes over real files under
 * <external files>/<app name>. makeZips puts a plain zip and an AES zip into Images, and write
 * places extracted files under Extracted/<category>. Tests find a category's page by the fragment
 * argument "foldername" and a row by its file-name text, then tick, search, extract, share or
 * delete, reusing CompressActivityTest's helpers for ticking, filtering and waiting. controller
 * keeps the last started activity, so a test can destroy it in the middle of a run.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static com.valreria.reader.zip.unzip.FileManager.activities.CompressActivityTest.performFiltering;
import static com.valreria.reader.zip.unzip.FileManager.activities.CompressActivityTest.searchView;
import static com.valreria.reader.zip.unzip.FileManager.activities.CompressActivityTest.shows;
import static com.valreria.reader.zip.unzip.FileManager.activities.CompressActivityTest.tick;
import static com.valreria.reader.zip.unzip.FileManager.activities.CompressActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valreria.reader.zip.unzip.FileManager.R;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DisplayCompressUncompressTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run for each test instance, after Robolectric has created the
     * application, so the folder is resolved per test.
     */
    private final File appDir = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name));
    /**
     * Set by start() and used to tear the activity down while an extraction is still running.
     */
    private ActivityController<DisplayCompressUncompress> controller;

    @Test
    public void compressedListsZipsPerTabMarksEncryptedOnesAndSearches() throws Exception {
        makeZips();
        DisplayCompressUncompress activity = start("compressed");

        assertEquals("Zip Files", activity.getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.vpPager);
        // Four category pages, with Documents at index 3.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Documents", pager.getAdapter().getPageTitle(3));
        RecyclerView rv = page(activity, "Images").findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View locked = row(rv, "locked.zip");
        assertEquals("Type: zip", text(locked, R.id.file_type));
        // Only the AES zip carries the Password Protected label.
        assertTrue(shows(locked, "Password Protected"));
        assertFalse(shows(row(rv, "plain.zip"), "Password Protected"));
        assertEquals(View.VISIBLE, page(activity, "Videos").findViewById(R.id.tv_no_files).getVisibility());

        // Filtering alone must not change the list; "LOCK" later matches "locked.zip" only if case
        // is ignored.
        performFiltering(rv, "LOCK");
        assertEquals(2, rv.getAdapter().getItemCount());
        searchView(activity).setQuery("LOCK", false);
        // Publishing the search result leaves only locked.zip.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("locked.zip", text(rv.getChildAt(0), R.id.file_name));
    }

    @Test
    public void extractUnpacksTickedZipsWithTheirPasswords() throws Exception {
        makeZips();
        DisplayCompressUncompress activity = start("compressed");
        View images = page(activity, "Images");
        RecyclerView rv = images.findViewById(R.id.rv);
        File out = new File(appDir, "Extracted/Images");

        // Only plain.zip is ticked, so only a.txt may appear in Extracted/Images.
        tick(rv, position(rv, "plain.zip"));
        extract(images, "", "Files Extracted");
        assertTrue(new File(out, "a.txt").exists());
        assertFalse(new File(out, "b.txt").exists());

        tick(rv, position(rv, "plain.zip"));
        // locked.zip is among the ticked rows for the next two extractions.
        tick(rv, position(rv, "locked.zip"));
        // An empty password fails on the AES zip, and b.txt is not written.
        extract(images, "", "Extraction failed");
        assertFalse(new File(out, "b.txt").exists());
        extract(images, "secret", "Files Extracted");
        // 7 is the byte length of "content", the text write() and makeZips store.
        assertEquals(7, new File(out, "b.txt").length());

        // A run that ends after the screen is gone still extracts, and shows nothing.
        new File(out, "b.txt").delete();
        images.findViewById(R.id.extract_btn).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textPassword)).setText("secret");
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        // The toast count is taken before teardown, so any toast shown after the activity is
        // destroyed would raise it.
        int toasts = ShadowToast.shownToastCount();
        controller.pause().stop().destroy();
        // The extraction still finishes on its own after destroy.
        waitFor(() -> new File(out, "b.txt").length() == 7);
        // Extra real time plus a full looper idle give any late callback the chance to show a
        // toast before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void extractedViewListsFilesWithoutExtract() throws Exception {
        write(new File(appDir, "Extracted/Images/pic.jpg"));
        DisplayCompressUncompress activity = start("extract");

        assertEquals("Extracted Files", activity.getSupportActionBar().getTitle());
        View images = page(activity, "Images");
        RecyclerView rv = images.findViewById(R.id.rv);
        assertEquals("Type: jpg", text(row(rv, "pic.jpg"), R.id.file_type));
        tick(rv, 0);
        // In extract mode a ticked row shows the tab bar with share and delete, while extract and
        // last_view stay hidden.
        assertEquals(View.VISIBLE, images.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, images.findViewById(R.id.extract_btn).getVisibility());
        assertEquals(View.GONE, images.findViewById(R.id.last_view).getVisibility());
        assertTrue(images.findViewById(R.id.share_btn).isShown());
        assertTrue(images.findViewById(R.id.delete_btn).isShown());
    }

    @Test
    public void shareSendsTickedFilesAsContentUris() throws Exception {
        write(new File(appDir, "Extracted/Documents/report.pdf"));
        write(new File(appDir, "Extracted/Documents/other.pdf"));
        DisplayCompressUncompress activity = start("extract");
        // A ViewPager by default builds only the current page and its neighbours, so switching to
        // index 3 is what creates the Documents fragment and its view.
        activity.<ViewPager>findViewById(R.id.vpPager).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        View documents = page(activity, "Documents");
        RecyclerView rv = documents.findViewById(R.id.rv);
        tick(rv, position(rv, "report.pdf"));

        documents.findViewById(R.id.share_btn).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals("*/*", sent.getType());
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // The URI authority equals the package name, so the app serves the file as a content URI
        // rather than handing out a file path.
        assertEquals(context.getPackageName(), uris.get(0).getAuthority());
        // Only report.pdf was ticked, so other.pdf must not be sent.
        assertTrue(uris.get(0).getPath().endsWith("/report.pdf"));
    }

    @Test
    public void deleteRemovesTickedFilesAfterConfirmAndCancelKeepsThem() throws Exception {
        makeZips();
        DisplayCompressUncompress activity = start("compressed");
        View images = page(activity, "Images");
        RecyclerView rv = images.findViewById(R.id.rv);
        File plain = new File(appDir, "Images/plain.zip");
        tick(rv, position(rv, "plain.zip"));

        images.findViewById(R.id.delete_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(shows(sheet.getWindow().getDecorView(), "Are you sure want to Delete?"));
        // The negative button closes the sheet and leaves the file in place.
        sheet.findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(plain.exists());

        images.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick();
        // Deletion finishes after the click, so the test waits for its toast before checking the
        // disk.
        waitFor(() -> "Files Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(plain.exists());
        // The deleted row also disappears from the list, leaving only locked.zip.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("locked.zip", text(rv.getChildAt(0), R.id.file_name));
    }

    private void extract(View page, String password, String toast) throws InterruptedException {
        // The count is taken before the click, so the wait below notices a new toast even if its
        // text repeats the last one.
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.extract_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "if your file in not password protected press extract."));
        ((TextView) dialog.findViewById(R.id.textPassword)).setText(password);
        dialog.findViewById(R.id.okButton).performClick();
        // Extraction reports back with a toast, and that toast's text shows the outcome.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void makeZips() throws IOException {
        File dir = new File(appDir, "Images");
        dir.mkdirs();
        // Both files hold "content"; plain.zip gets a.txt unencrypted and locked.zip gets b.txt
        // encrypted with AES under "secret".
        File a = write(new File(context.getCacheDir(), "a.txt"));
        File b = write(new File(context.getCacheDir(), "b.txt"));
        new ZipFile(new File(dir, "plain.zip")).addFile(a);
        ZipParameters aes = new ZipParameters();
        aes.setEncryptFiles(true);
        aes.setEncryptionMethod(EncryptionMethod.AES);
        new ZipFile(new File(dir, "locked.zip"), "secret".toCharArray()).addFile(b, aes);
    }

    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("content".getBytes());
        }
        return file;
    }

    private DisplayCompressUncompress start(String type) {
        Intent intent = new Intent(context, DisplayCompressUncompress.class).putExtra("type", type);
        controller = Robolectric.buildActivity(DisplayCompressUncompress.class, intent).setup();
        DisplayCompressUncompress activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View page(DisplayCompressUncompress activity, String folder) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the "foldername" argument, so only pages whose fragments the manager
            // already holds can be found.
            if (folder.equals(fragment.getArguments().getString("foldername"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + folder);
    }

    private static int position(RecyclerView rv, String name) {
        // Only attached children are searched, so the row must be laid out; the adapter position
        // it returns can differ from the child index.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (name.equals(text(rv.getChildAt(i), R.id.file_name))) {
                return rv.getChildAdapterPosition(rv.getChildAt(i));
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static View row(RecyclerView rv, String name) {
        return rv.findViewHolderForAdapterPosition(position(rv, name)).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
