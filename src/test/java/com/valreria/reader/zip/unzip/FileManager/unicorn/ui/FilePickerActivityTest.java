/*
 * Robolectric tests for FilePickerActivity. Each test opens the picker by putting a category
 * string under the R.string.type extra, waits for the loading view to go, and reads the names of
 * the rows on screen. Files live in a real temporary folder installed as external storage. Media
 * rows come from MediaProvider's static rows list, and favourites and the selection live in the
 * Paper book under fav and selected. setUp resets all three before every test, so no test sees
 * another's files or records. The tests cover each category's listing, folder browsing with
 * breadcrumbs and back, search, sorting, the selection bar, row menu actions and the selection
 * bottom sheet.
 */
package com.valreria.reader.zip.unzip.FileManager.unicorn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.valreria.reader.zip.unzip.FileManager.MediaProvider;
import com.valreria.reader.zip.unzip.FileManager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {
    /**
     * The application context, used to build intents and resolve the strings and colours the
     * activity shows.
     */
    Context context = RuntimeEnvironment.getApplication();
    /** One storage folder for every test: FileProvider keeps the roots it saw first. */
    static final File storage = new File(System.getProperty("java.io.tmpdir"), "picker-test-storage");
    File root;

    @Before
    public void setUp() {
        // rows is static and outlives each test, so it is emptied first.
        MediaProvider.rows.clear();
        // deleteRecursively also covers a first run where the folder does not exist yet.
        kotlin.io.FilesKt.deleteRecursively(storage);
        storage.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // root is read back through Environment, so tests build paths exactly as the activity sees
        // them.
        root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.addExternalDir("storage");
        // With MANAGE_EXTERNAL_STORAGE granted, the picker may read the storage tree.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // Registers MediaProvider under the media authority, so the picker's media queries reach
        // the rows list.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Paper.init(context);
        // Destroying the book removes any fav and selected lists left by an earlier test.
        Paper.book().destroy();
    }

    /**
     * Creates missing parent folders and writes size zero bytes, so tests control each file's
     * length. Sizes 30, 10, 20 and 40 give the size-sort test distinct values.
     */
    static File make(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Runs every task posted to the main looper, such as list updates and dialog callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the picker on a category string and waits for its list to be shown. */
    FilePickerActivity open(int category) throws Exception {
        // Both the extra's key and its value are string resources, the way the activity resolves
        // them.
        Intent intent = new Intent(context, FilePickerActivity.class)
                .putExtra(context.getString(R.string.type), context.getString(category));
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
        // Loading may finish off the main thread, so the helper polls rather than idling once.
        waitFor(() -> activity.binding.pickerLoading.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, about 3 seconds, idling the main looper each round
     * so results posted from background threads get applied. It idles once more after the loop and
     * asserts, so a timeout fails the test instead of hanging it.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only child views attached to the RecyclerView are read, so the result is the on-screen
     * order.
     */
    static List<String> names(FilePickerActivity activity) {
        RecyclerView list = activity.binding.pickerList;
        List<String> names = new ArrayList<>();
        // A hidden list or a list without an adapter gives an empty result; that is how an empty
        // category reads.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return names;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // The appicon id holds the row's name text.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.appicon)).getText().toString());
        }
        return names;
    }

    static View row(FilePickerActivity activity, String name) {
        RecyclerView list = activity.binding.pickerList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.appicon)).getText().toString().equals(name)) {
                return row;
            }
        }
        // The error lists the rows that are present, to show what was on screen instead.
        throw new AssertionError("no row " + name + " in " + names(activity));
    }

    @Test
    public void mediaStoreCategoriesListTheirFiles() throws Exception {
        File dir = new File(root, "Download");
        String zip = make(dir, "a.zip", 10).getPath();
        String pdf = make(dir, "b.pdf", 10).getPath();
        String noExt = make(dir, "README", 10).getPath();
        String png = make(dir, "c.png", 10).getPath();
        String mp4 = make(dir, "d.mp4", 10).getPath();
        String mp3 = make(dir, "e.mp3", 10).getPath();
        // Each row gives a collection name and a file path; the two nulls fill the remaining
        // columns.
        MediaProvider.rows.add(new String[]{"file", zip, null, null});
        MediaProvider.rows.add(new String[]{"file", pdf, null, null});
        MediaProvider.rows.add(new String[]{"file", noExt, null, null});
        MediaProvider.rows.add(new String[]{"images", png, null, null});
        MediaProvider.rows.add(new String[]{"video", mp4, null, null});
        MediaProvider.rows.add(new String[]{"audio", mp3, null, null});

        // The all-files category lists only a.zip and b.pdf. README, which has no extension, is
        // left out, as are rows from the images, video and audio collections.
        assertEquals(Arrays.asList("a.zip", "b.pdf"), names(open(R.string.all_files)));
        assertEquals(Arrays.asList("a.zip"), names(open(R.string.archives)));
        assertEquals(Arrays.asList("b.pdf"), names(open(R.string.documents)));
        assertEquals(Arrays.asList("c.png"), names(open(R.string.images)));
        assertEquals(Arrays.asList("d.mp4"), names(open(R.string.videos)));
        assertEquals(Arrays.asList("e.mp3"), names(open(R.string.audios)));
    }

    /**
     * Reads back the drawable resource id the row's icon was created from.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.appicons)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Tapping the row's options button opens a popup, and ShadowPopupMenu hands back the most
     * recent one.
     */
    static PopupMenu menu(FilePickerActivity activity, String name) {
        row(activity, name).findViewById(R.id.ivMenuOptions).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    static void choose(PopupMenu popup, int id) {
        // Calls the listener the activity set with the chosen item, as a tap on that entry would,
        // then drains posted work.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
    }

    /**
     * The latest dialog is the confirm dialog; button is one of DialogInterface's BUTTON_POSITIVE
     * or BUTTON_NEGATIVE constants.
     */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void otherCategoriesListTheirFiles() throws Exception {
        // The extracted-files category lists the app's ExtractFiles folder.
        make(context.getExternalFilesDir("ExtractFiles"), "x.txt", 1);
        String kept = make(root, "fav.txt", 1).getPath();
        // The favourites list stores fav.txt and a path that was never created; only fav.txt is
        // shown, so missing entries are dropped.
        Paper.book().write("fav", new ArrayList<>(Arrays.asList(kept, new File(root, "gone.txt").getPath())));
        Paper.book().write("selected", new ArrayList<>(Arrays.asList(make(root, "sel.txt", 1).getPath())));
        File docs = new File(root, "Docs");
        make(docs, "one.ppt", 1);
        // GregorianCalendar months start at 0, so (2024, 0, 5) is 5 January 2024, shown as Jan 5,
        // 2024.
        make(docs, "two.txt", 1).setLastModified(new java.util.GregorianCalendar(2024, 0, 5, 12, 0).getTimeInMillis());
        // The folder's time is set after its files were written, since writing into it would move
        // its time again. (2023, 11, 31) reads Dec 31, 2023.
        docs.setLastModified(new java.util.GregorianCalendar(2023, 11, 31, 12, 0).getTimeInMillis());

        assertEquals(Arrays.asList("x.txt"), names(open(R.string.extracted_files)));
        assertEquals(Arrays.asList("fav.txt"), names(open(R.string.favourites_list)));
        assertEquals(Arrays.asList("sel.txt"), names(open(R.string.selected_files)));
        FilePickerActivity storage = open(R.string.storage);
        // Only files directly under root appear here; the ExtractFiles file is not among them.
        assertEquals(Arrays.asList("Docs", "fav.txt", "sel.txt"), names(storage));
        View folder = row(storage, "Docs");
        // A folder row shows how many files it holds instead of a byte size.
        assertEquals("2 files", ((TextView) folder.findViewById(R.id.fileSize)).getText().toString());
        assertEquals("Dec 31, 2023", ((TextView) folder.findViewById(R.id.Textdate)).getText().toString());
        assertEquals(R.drawable.ic_folder, icon(folder));
        // A file row in the storage view hides its size field.
        assertEquals(View.GONE, row(storage, "fav.txt").findViewById(R.id.fileSize).getVisibility());

        // Tapping a folder lists its contents in the same activity.
        folder.performClick();
        idle();
        assertEquals(Arrays.asList("one.ppt", "two.txt"), names(storage));
        // The icon is chosen from the file's extension, so .ppt gets ic_ppt.
        assertEquals(R.drawable.ic_ppt, icon(row(storage, "one.ppt")));
        assertEquals("Jan 5, 2024", ((TextView) row(storage, "two.txt").findViewById(R.id.Textdate)).getText().toString());
    }

    @Test
    public void emptyCategoryShowsTheEmptyView() throws Exception {
        FilePickerActivity activity = open(R.string.extracted_files);
        // Nothing is in ExtractFiles, so the empty view is shown and names() finds no list to
        // read.
        assertEquals(View.VISIBLE, activity.binding.pickerEmpty.getVisibility());
        assertTrue(names(activity).isEmpty());
    }

    /**
     * Reads the breadcrumb labels from left to right, in the same way names() reads the rows.
     */
    static List<String> crumbs(FilePickerActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView bar = activity.binding.pickerBreadcrumbs;
        for (int i = 0; i < bar.getChildCount(); i++) {
            names.add(((TextView) bar.getChildAt(i).findViewById(R.id.breadcrumbTextView)).getText().toString());
        }
        return names;
    }

    @Test
    public void browsingFoldersFollowsTheBreadcrumbsAndBack() throws Exception {
        make(new File(root, "Docs/Inner"), "deep.txt", 1);
        make(root, "top.txt", 1);
        FilePickerActivity activity = open(R.string.storage);
        // At the storage root the title reads Internal Storage, not the folder's name.
        assertEquals("Internal Storage", activity.getTitle().toString());
        // The property is set only around the spinner change and cleared in finally, so it does
        // not leak into other tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            activity.binding.pickerSort.setSelection(1);
            // The root holds Docs and top.txt, so after the sort change the subtitle reads 2
            // files.
            waitFor(() -> "2 files".equals(String.valueOf(activity.getSupportActionBar().getSubtitle())));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        row(activity, "Docs").performClick();
        idle();
        assertEquals("Docs", activity.getTitle().toString());
        // Inside a folder the subtitle is cleared.
        assertEquals(null, activity.getSupportActionBar().getSubtitle());
        row(activity, "Inner").performClick();
        idle();
        assertEquals(Arrays.asList("deep.txt"), names(activity));
        // The first crumb is the root folder's own name, unlike the title.
        assertEquals(Arrays.asList(root.getName(), "Docs", "Inner"), crumbs(activity));
        TextView current = activity.binding.pickerBreadcrumbs.getChildAt(2).findViewById(R.id.breadcrumbTextView);
        TextView parent = activity.binding.pickerBreadcrumbs.getChildAt(1).findViewById(R.id.breadcrumbTextView);
        // The current crumb is drawn in blue and its parents in gray_light.
        assertEquals(context.getColor(R.color.blue), current.getCurrentTextColor());
        assertEquals(context.getColor(R.color.gray_light), parent.getCurrentTextColor());

        // Tapping the first crumb jumps back to the root and drops the deeper crumbs.
        activity.binding.pickerBreadcrumbs.getChildAt(0).performClick();
        idle();
        assertEquals(Arrays.asList("Docs", "top.txt"), names(activity));
        // The Docs row reuses the holder that deep.txt hid its checkbox and size in.
        assertEquals(View.VISIBLE, row(activity, "Docs").findViewById(R.id.checkbox).getVisibility());
        assertEquals(View.VISIBLE, row(activity, "Docs").findViewById(R.id.fileSize).getVisibility());
        assertEquals(Arrays.asList(root.getName()), crumbs(activity));
        assertEquals("Internal Storage", activity.getTitle().toString());

        row(activity, "Docs").performClick();
        idle();
        // Inside Docs, back returns to the root listing instead of closing.
        activity.onBackPressed();
        idle();
        assertEquals(Arrays.asList("Docs", "top.txt"), names(activity));
        assertFalse(activity.isFinishing());
        // At the root, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFiltersRowsByNameUntilAFolderIsOpened() throws Exception {
        make(root, "Report.txt", 1);
        make(root, "photo.png", 1);
        make(new File(root, "Work"), "budget.pdf", 1);
        FilePickerActivity activity = open(R.string.storage);
        // A lowercase query with a trailing space still matches Report.txt, so matching ignores
        // case and surrounding spaces.
        activity.binding.pickerSearch.setText("rep ");
        waitFor(() -> names(activity).equals(Arrays.asList("Report.txt")));
        activity.binding.pickerSearch.setText("");
        // Cleared, every row returns. Work leads although it sorts last by name, and photo.png
        // comes before Report.txt.
        waitFor(() -> names(activity).equals(Arrays.asList("Work", "photo.png", "Report.txt")));

        activity.binding.pickerSearch.setText("wo");
        waitFor(() -> names(activity).equals(Arrays.asList("Work")));
        row(activity, "Work").performClick();
        idle();
        assertEquals(Arrays.asList("budget.pdf"), names(activity));
        // Opening a folder empties the search field and lists the folder in full.
        assertEquals("", activity.binding.pickerSearch.getText().toString());
    }

    @Test
    public void sortChoicesOrderByNameAndBySize() throws Exception {
        // Four files of 30, 10, 20 and 40 bytes, so size order and name order differ.
        File dir = context.getExternalFilesDir("ExtractFiles");
        make(dir, "b.txt", 30);
        make(dir, "a.txt", 10);
        make(dir, "c.txt", 20);
        make(dir, "d.pdf", 40);
        FilePickerActivity activity = open(R.string.extracted_files);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            activity.binding.pickerSort.setSelection(1);
            // Choice 1 orders by size, largest first: 40, 30, 20, 10.
            waitFor(() -> names(activity).equals(Arrays.asList("d.pdf", "b.txt", "c.txt", "a.txt")));
            activity.binding.pickerSearch.setText("txt");
            // Filtering keeps the size order among the matching rows.
            waitFor(() -> names(activity).equals(Arrays.asList("b.txt", "c.txt", "a.txt")));
            activity.binding.pickerSort.setSelection(0);
            // Choice 0 reorders the filtered rows by name.
            waitFor(() -> names(activity).equals(Arrays.asList("a.txt", "b.txt", "c.txt")));
            activity.binding.pickerSearch.setText("");
            waitFor(() -> names(activity).equals(Arrays.asList("a.txt", "b.txt", "c.txt", "d.pdf")));
            // Kind 0 empties the search field and lists every row again.
            activity.binding.pickerSearch.setText("pdf");
            waitFor(() -> names(activity).equals(Arrays.asList("d.pdf")));
            // The listener is called directly with position 0 because the spinner already sits at
            // 0.
            new app.picker.SpinnerSelectionListener(0, activity).onItemSelected(activity.binding.pickerSort, null, 0, 0);
            waitFor(() -> names(activity).equals(Arrays.asList("a.txt", "b.txt", "c.txt", "d.pdf")));
            assertEquals("", activity.binding.pickerSearch.getText().toString());
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void checkboxesSelectFilesAndTheBarCountsThem() throws Exception {
        String a = make(root, "a.txt", 1).getPath();
        make(root, "b.pdf", 1);
        make(new File(root, "Pictures"), "holiday.jpg", 1);
        FilePickerActivity activity = open(R.string.storage);
        // Each checkbox tap toggles that file in the selection, and the bar appears once anything
        // is selected.
        row(activity, "a.txt").findViewById(R.id.checkbox).performClick();
        row(activity, "b.pdf").findViewById(R.id.checkbox).performClick();
        assertEquals(View.VISIBLE, activity.binding.pickerSelectionBar.getVisibility());
        assertEquals("2", activity.binding.pickerSelectedCount.getText().toString());
        row(activity, "b.pdf").findViewById(R.id.checkbox).performClick();
        assertEquals("1", activity.binding.pickerSelectedCount.getText().toString());
        // Each toggle writes the selection to the Paper book at once, holding only a.txt here.
        assertEquals(Arrays.asList(a), Paper.book().read("selected"));
        row(activity, "a.txt").findViewById(R.id.checkbox).performClick();
        assertEquals(View.GONE, activity.binding.pickerSelectionBar.getVisibility());
        // After the last untick the stored record is an empty list, not a missing one.
        assertEquals(new ArrayList<>(), Paper.book().read("selected"));

        // A file ticked in a folder shows ticked when the folder is listed again.
        row(activity, "Pictures").performClick();
        idle();
        row(activity, "holiday.jpg").findViewById(R.id.checkbox).performClick();
        activity.binding.pickerBreadcrumbs.getChildAt(0).performClick();
        idle();
        row(activity, "Pictures").performClick();
        idle();
        assertTrue(checkbox(activity, "holiday.jpg").isChecked());
        assertEquals("1", activity.binding.pickerSelectedCount.getText().toString());

        // A new visit starts with the stored selection; unticking it empties every record.
        FilePickerActivity again = open(R.string.storage);
        assertEquals(View.VISIBLE, again.binding.pickerSelectionBar.getVisibility());
        assertEquals("1", again.binding.pickerSelectedCount.getText().toString());
        row(again, "Pictures").performClick();
        idle();
        assertTrue(checkbox(again, "holiday.jpg").isChecked());
        checkbox(again, "holiday.jpg").performClick();
        assertEquals(View.GONE, again.binding.pickerSelectionBar.getVisibility());
        // The in-memory selectedFiles list and the stored record are both emptied.
        assertEquals(new ArrayList<>(), again.selectedFiles);
        assertEquals(new ArrayList<>(), Paper.book().read("selected"));
        // Back returns to the root; reopening Pictures then shows the file unticked.
        again.onBackPressed();
        idle();
        row(again, "Pictures").performClick();
        idle();
        assertFalse(checkbox(again, "holiday.jpg").isChecked());
    }

    static android.widget.CheckBox checkbox(FilePickerActivity activity, String name) {
        return row(activity, name).findViewById(R.id.checkbox);
    }

    /** Ticks the row and opens the selection bar's bottom sheet. */
    static android.app.Dialog sheetFor(FilePickerActivity activity, String... names) {
        // Each named row's checkbox is tapped once, so a row that is already ticked would be
        // unticked.
        for (String name : names) {
            row(activity, name).findViewById(R.id.checkbox).performClick();
        }
        // The selection bar's options button opens the bottom sheet as a dialog.
        activity.binding.pickerSelectionOptions.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void favouritesAreToggledFromTheSheetAndRemovedFromTheirList() throws Exception {
        File file = make(root, "a.txt", 1);
        android.app.Dialog sheet = sheetFor(open(R.string.storage), "a.txt");
        // The sheet's favourites button stores the selected paths under fav.
        sheet.findViewById(R.id.picker_sheet_favourites).performClick();
        assertEquals(Arrays.asList(file.getPath()), Paper.book().read("fav"));

        FilePickerActivity favourites = open(R.string.favourites_list);
        assertEquals(Arrays.asList("a.txt"), names(favourites));
        PopupMenu popup = menu(favourites, "a.txt");
        // In the favourites list the second menu item reads Remove from Favourites and keeps the
        // delete id.
        assertEquals("Remove from Favourites", popup.getMenu().getItem(1).getTitle().toString());
        choose(popup, R.id.delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(names(favourites).isEmpty());
        // Removing a favourite drops only the record; the file stays on disk.
        assertTrue(file.exists());
        assertEquals(new ArrayList<>(), Paper.book().read("fav"));
    }

    @Test
    public void deleteAsksThenRemovesTheFolderFromDiskAndList() throws Exception {
        File docs = new File(root, "Docs");
        make(docs, "inside.txt", 1);
        make(root, "keep.txt", 1);
        FilePickerActivity activity = open(R.string.storage);
        choose(menu(activity, "Docs"), R.id.delete);
        // Answering no leaves both the folder and its row.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(docs.exists());
        assertEquals(Arrays.asList("Docs", "keep.txt"), names(activity));

        choose(menu(activity, "Docs"), R.id.delete);
        // Answering yes removes the folder from disk along with its contents, and its row from the
        // list.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(docs.exists());
        assertEquals(Arrays.asList("keep.txt"), names(activity));
        assertEquals("File deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws Exception {
        make(root, "a.txt", 1);
        FilePickerActivity activity = open(R.string.storage);
        choose(menu(activity, "a.txt"), R.id.share);
        // Share starts a chooser that wraps the ACTION_SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's package plus .provider authority, not a file
        // path.
        assertEquals(context.getPackageName() + ".provider", uri.getAuthority());
        // The path ends in the file's name.
        assertTrue(uri.getPath().endsWith("/a.txt"));
    }

    @Test
    public void tappingAFileViewsItOrSaysNoAppCanOpenIt() throws Exception {
        make(root, "a.pdf", 1);
        FilePickerActivity activity = open(R.string.storage);
        row(activity, "a.pdf").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A tapped file opens with ACTION_VIEW on a URI from the same provider.
        assertEquals(context.getPackageName() + ".provider", view.getData().getAuthority());

        // With activity checking on, a start that no activity can handle throws, so the activity
        // shows its no-app toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        row(activity, "a.pdf").performClick();
        assertEquals(" You don't have any app to open this file", ShadowToast.getTextOfLatestToast());
    }

    /** Writes a zip holding hello.txt. */
    static File zip(File dir, String name) throws Exception {
        // Writes one entry, hello.txt, holding the two bytes hi.
        dir.mkdirs();
        File file = new File(dir, name);
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new java.util.zip.ZipEntry("hello.txt"));
            out.write("hi".getBytes());
            out.closeEntry();
        }
        return file;
    }

    static List<String> entries(File zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(zip)) {
            // Names are sorted after reading, so the order in the zip does not matter.
            file.stream().forEach(entry -> names.add(entry.getName()));
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void tappingAnArchiveExtractsItIntoExtractFiles() throws Exception {
        // The upper-case name and extension check that archive detection ignores case.
        zip(root, "BACKUP.ZIP");
        FilePickerActivity activity = open(R.string.storage);
        // For an archive the first menu item reads Extract.
        assertEquals("Extract", menu(activity, "BACKUP.ZIP").getMenu().getItem(0).getTitle().toString());
        row(activity, "BACKUP.ZIP").performClick();
        // The progress dialog is shown as soon as the row is tapped, then waited on until it
        // hides.
        assertTrue(app.AppConstants.progressDialog.isShowing());
        waitFor(() -> !app.AppConstants.progressDialog.isShowing());
        assertFalse(app.AppConstants.hasError);
        assertEquals("Extraction done successfully !", ShadowToast.getTextOfLatestToast());
        // The output goes to a folder named after the archive without its extension, inside
        // ExtractFiles.
        File out = new File(context.getExternalFilesDir("ExtractFiles"), "BACKUP/hello.txt");
        assertEquals("hi", new String(java.nio.file.Files.readAllBytes(out.toPath())));
    }

    /** The zips in the app's folder, oldest name first. */
    List<File> zips() {
        // Archives are written to a folder named after app_name in the app's external files dir;
        // listFiles() gives null when that folder is missing.
        File[] files = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name)).listFiles();
        List<File> list = new ArrayList<>(files == null ? new ArrayList<File>() : Arrays.asList(files));
        // Sorted by name, so get(0) and get(1) are the first and second archives made.
        list.sort(java.util.Comparator.comparing(File::getName));
        return list;
    }

    @Test
    public void compressZipsAFolderFromTheMenuAndTheSelectionFromTheSheet() throws Exception {
        make(new File(root, "Docs"), "inside.txt", 1);
        make(root, "b.txt", 1);
        make(root, "c.txt", 1);
        FilePickerActivity activity = open(R.string.storage);
        PopupMenu popup = menu(activity, "Docs");
        assertEquals("Compress", popup.getMenu().getItem(0).getTitle().toString());
        // The Compress item carries the id txt_viewer.
        choose(popup, R.id.txt_viewer);
        assertEquals(1, zips().size());
        // Compressing a folder stores a directory entry, Docs/, as well as its files.
        assertEquals(Arrays.asList("Docs/", "Docs/inside.txt"), entries(zips().get(0)));
        TextView report = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The result dialog reports the full path of the new archive.
        assertEquals("Compressed to " + zips().get(0).getPath(), report.getText().toString());

        // The pause lets the clock move on before the second archive is made, as the name order in
        // zips() needs the second one to sort after the first.
        Thread.sleep(5);
        sheetFor(activity, "b.txt", "c.txt").findViewById(R.id.picker_sheet_compress).performClick();
        idle();
        assertEquals(2, zips().size());
        // Compressing a selection puts the files at the top level of the archive.
        assertEquals(Arrays.asList("b.txt", "c.txt"), entries(zips().get(1)));
    }

    @Test
    public void sheetViewsTheSelectionAndCloses() throws Exception {
        make(root, "a.txt", 1);
        FilePickerActivity activity = open(R.string.storage);
        android.app.Dialog sheet = sheetFor(activity, "a.txt");
        sheet.findViewById(R.id.picker_sheet_close).performClick();
        // The sheet's close button dismisses it.
        assertFalse(sheet.isShowing());
        activity.binding.pickerSelectionOptions.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_sheet_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), next.getComponent().getClassName());
        // View from the sheet opens another picker on the selected-files category.
        assertEquals(context.getString(R.string.selected_files), next.getStringExtra(context.getString(R.string.type)));
    }
}
