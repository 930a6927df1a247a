/*
 * Drives CompressActivity under Robolectric with MediaProvider registered as the "media"
 * authority. Each test writes real files under external storage, adds matching provider rows,
 * starts the activity with a "type" extra, and checks the list rows, the compress bar, the
 * password dialog, and the zip written under the app's external files folder. Work that finishes
 * later is awaited with waitFor, which alternates real sleeps with advancing the main looper. The
 * static helpers are shared with DisplayCompressUncompressTest.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valreria.reader.zip.unzip.FileManager.MediaProvider;
import com.valreria.reader.zip.unzip.FileManager.R;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CompressActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // rows is static, so without this the media from earlier tests would appear in this one.
        MediaProvider.rows.clear();
        // Registered before any activity starts, so the activity's media queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    @Test
    public void imagesAreListedAndSearchFiltersByName() throws Exception {
        String report = addMedia("images", "Report.jpg", "image/jpeg", 300);
        addMedia("images", "holiday.jpg", "image/jpeg", 200);
        CompressActivity activity = start("image");

        assertEquals("Images", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_files).getVisibility());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Name is the stored title without its extension, size is the raw byte count, and for
        // images the type is the mime string.
        assertRow(rv, 0, "Report", "Size: 300", "Type: image/jpeg");

        // Runs only the filtering step and never publishes, so the count staying at 2 shows that
        // filtering alone leaves the shown list as it was.
        performFiltering(rv, "rep");
        assertEquals(2, rv.getAdapter().getItemCount());
        SearchView search = searchView(activity);
        search.setQuery("rep", false);
        // "rep" matches "Report" only if matching ignores case, and "holiday" drops out, leaving
        // one row.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertRow(rv, 0, "Report", "Size: 300", "Type: image/jpeg");
        search.setQuery("", false);
        // Clearing the query restores both rows.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Searching leaves the files on disk untouched.
        assertTrue(new File(report).exists());
    }

    @Test
    public void tickingShowsCompressBarAndUntickingTheLastHidesIt() {
        addMedia("images", "a.jpg", "image/jpeg", 10);
        addMedia("images", "b.jpg", "image/jpeg", 10);
        CompressActivity activity = start("image");
        RecyclerView rv = activity.findViewById(R.id.rv);
        View bar = activity.findViewById(R.id.compress_tab);

        // The bar stays hidden until a box is ticked.
        assertEquals(View.GONE, bar.getVisibility());
        tick(rv, 0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        tick(rv, 1);
        tick(rv, 0);
        // Ticks on both rows, then unticking row 0, still leaves one ticked, so the bar stays
        // visible.
        assertEquals(View.VISIBLE, bar.getVisibility());
        tick(rv, 1);
        // Unticking the last box hides the bar again.
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void otherTypesListTheirMediaWithTitleTypeAndIcon() {
        addMedia("video", "clip.mp4", "video/mp4", 40);
        addMedia("audio", "song.m4a", "audio/mp4", 50);
        addMedia("file", "notes.pdf", "application/pdf", 60);
        addMedia("file", "letter.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 70);

        RecyclerView rv = start("videos").findViewById(R.id.rv);
        assertRow(rv, 0, "clip", "Size: 40", "Type: video/mp4");

        CompressActivity audios = start("audios");
        assertEquals("Audios", audios.getSupportActionBar().getTitle());
        // For audios the type column reads "mp3", here for a file with mime audio/mp4.
        assertRow(rv = audios.findViewById(R.id.rv), 0, "song", "Size: 50", "Type: mp3");
        assertIcon(rv, 0, R.drawable.ic_music);

        CompressActivity documents = start("documents");
        assertEquals("Documents", documents.getSupportActionBar().getTitle());
        rv = documents.findViewById(R.id.rv);
        // grouped by extension in the order doc, docx, ..., pdf
        assertRow(rv, 0, "letter", "Size: 70", "Type: docx");
        // Each row's icon is chosen by file type: a docx gets the Word icon and a pdf the PDF
        // icon.
        assertIcon(rv, 0, R.drawable.ic_word);
        assertRow(rv, 1, "notes", "Size: 60", "Type: pdf");
        assertIcon(rv, 1, R.drawable.pdf_file_icon);
    }

    @Test
    public void noMediaShowsNoFilesLabel() {
        CompressActivity activity = start("image");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_files).getVisibility());
        // With no media, the no-files label shows and the banner container is hidden as well.
        assertEquals(View.GONE, activity.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void compressZipsTickedFilesIntoCategoryFolder() throws Exception {
        addMedia("images", "a.jpg", "image/jpeg", 100);
        addMedia("images", "b.jpg", "image/jpeg", 100);
        addMedia("images", "c.jpg", "image/jpeg", 100);
        CompressActivity activity = start("image");
        RecyclerView rv = activity.findViewById(R.id.rv);
        tick(rv, 0);
        // Only the first and third rows are ticked, so b.jpg must stay out of the zip.
        tick(rv, 2);

        activity.findViewById(R.id.simple_compress).performClick();
        // The zip is written into a folder named after the category title under <external
        // files>/<app name>.
        File zip = waitForZip("Images");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Files compressed successfully"));
        ZipFile zipFile = new ZipFile(zip);
        assertFalse(zipFile.isEncrypted());
        // names() sorts the entries, so the order they were written in does not matter.
        assertEquals(List.of("a.jpg", "c.jpg"), names(zipFile));
    }

    @Test
    public void passwordCompressNeedsPasswordAndWritesAesZip() throws Exception {
        addMedia("audio", "song.mp3", "audio/mpeg", 100);
        CompressActivity activity = start("audios");
        tick(activity.findViewById(R.id.rv), 0);

        activity.findViewById(R.id.password_compress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Use Strong Password"));
        // Pressing OK with an empty password shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.okButton).performClick();
        assertEquals("Password Required!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.textPassword)).setText("secret");
        dialog.findViewById(R.id.okButton).performClick();
        // With a password entered, OK closes the dialog and compression starts.
        assertFalse(dialog.isShowing());
        File zip = waitForZip("Audios");
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Files compressed successfully"));
        ZipFile zipFile = new ZipFile(zip, "secret".toCharArray());
        FileHeader header = zipFile.getFileHeaders().get(0);
        assertEquals(EncryptionMethod.AES, header.getEncryptionMethod());
        // Checks that the entry uses AES with a 256-bit key, not only that it is encrypted.
        assertEquals(AesKeyStrength.KEY_STRENGTH_256, header.getAesExtraDataRecord().getAesKeyStrength());
        File out = new File(context.getCacheDir(), "out");
        // Extracting with the wrong password must throw.
        assertThrows(() -> new ZipFile(zip, "wrong".toCharArray()).extractAll(out.getPath()));
        zipFile.extractAll(out.getPath());
        // The extracted file has the same 100 bytes that addMedia wrote.
        assertEquals(100, new File(out, "song.mp3").length());
    }

    private CompressActivity start(String type) {
        Intent intent = new Intent(context, CompressActivity.class).putExtra("type", type);
        CompressActivity activity = Robolectric.buildActivity(CompressActivity.class, intent).setup().get();
        // Runs the main looper's queued tasks, so work posted during setup has finished before the
        // test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Writes size zero bytes into <external storage>/Media and registers a row whose title is the
     * name up to its last dot; a name with no dot makes substring throw.
     */
    private String addMedia(String table, String name, String mime, int size) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Media");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        MediaProvider.rows.add(new String[]{table, file.getPath(), name.substring(0, name.lastIndexOf('.')), mime});
        return file.getPath();
    }

    /**
     * Expanding the search menu item first opens its action view, so that setQuery reaches a live
     * SearchView.
     */
    static SearchView searchView(android.app.Activity activity) {
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        android.view.MenuItem item = toolbar.getMenu().findItem(R.id.search);
        item.expandActionView();
        return (SearchView) item.getActionView();
    }

    /** Runs the filtering step as Android's filter thread does, before the UI thread publishes. */
    static void performFiltering(RecyclerView rv, String query) throws Exception {
        // performFiltering is protected in Filter, so it is reached by reflection; the returned
        // results are dropped and never published.
        java.lang.reflect.Method perform = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        perform.setAccessible(true);
        perform.invoke(((Filterable) rv.getAdapter()).getFilter(), query);
    }

    static void tick(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be ticked.
        CheckBox box = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox);
        // The box is held pressed during the click, as it would be under a finger, then released.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        // Runs the UI updates that the click posted, such as showing or hiding the bar.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertRow(RecyclerView rv, int position, String... texts) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(texts[0], ((TextView) row.findViewById(R.id.file_name)).getText().toString());
        assertEquals(texts[1], ((TextView) row.findViewById(R.id.file_size)).getText().toString());
        assertEquals(texts[2], ((TextView) row.findViewById(R.id.file_type)).getText().toString());
    }

    static void assertIcon(RecyclerView rv, int position, int drawable) {
        ImageView icon = rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imageView);
        assertEquals(drawable, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given one;
     * isShown also requires every ancestor to be visible.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep plus 10 ms of looper time, so about 5 seconds
        // before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // A timeout fails here with the condition still false.
        assertTrue(condition.getAsBoolean());
        // A further 100 ms of looper time lets callbacks posted just after the condition became
        // true run before the test checks more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private File waitForZip(String folder) throws InterruptedException {
        File dir = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name) + "/" + folder);
        // Waits until the folder holds exactly one entry, so a second or leftover file makes this
        // time out.
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        return dir.listFiles()[0];
    }

    private static List<String> names(ZipFile zipFile) throws IOException {
        List<String> names = new ArrayList<>();
        for (FileHeader header : zipFile.getFileHeaders()) {
            names.add(header.getFileName());
        }
        // sort(null) uses the strings' natural order.
        names.sort(null);
        return names;
    }

    private static void assertThrows(org.junit.function.ThrowingRunnable runnable) {
        // Any Exception subtype satisfies the assertion.
        org.junit.Assert.assertThrows(Exception.class, runnable);
    }
}
