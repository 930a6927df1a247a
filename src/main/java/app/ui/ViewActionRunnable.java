/*
 * A single run method switches on action and casts target to the type that case needs. The picker
 * case compares the activity's category against string resources in a fixed order. For the first
 * match it appends PathEntry objects, each pairing a file with its direct child count, to the
 * activity's getFiles() list. It then queues a PickerRefreshTask on the activity's handler. The
 * extraction case reads two static values from AppConstants, the progress dialog and the error
 * flag, which other code must set beforehand.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import util.FileOpener;
import model.PathEntry;
import app.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import app.picker.PickerRefreshTask;
import util.StringExtensions;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Runs one of three actions on target, chosen by action. With 0, target must be a View and the
 * soft keyboard is shown. With 1, target must be a FilePickerActivity and its item list is filled
 * for its current category. With any other value, target must be an Activity and extraction is
 * finished. A target of the wrong type fails with ClassCastException. flag is, in turn, whether
 * the window's insets controller is tried first, whether storage access is granted, and whether
 * the extracted files are opened afterwards.
 */
public final class ViewActionRunnable implements Runnable {
    public final int action;
    /**
     * Declared as KeyEvent.Callback because both View and Activity implement that interface, so
     * one field can carry either; run downcasts it per action.
     */
    public final KeyEvent.Callback target;
    public final boolean flag;

    /**
     * Argument order is target, flag, action, which differs from the field order, so callers must
     * pass the action code last.
     */
    public ViewActionRunnable(KeyEvent.Callback target, boolean flag, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        InputMethodManager imm;
        // Stays null unless the pre-23 lookup finds a service name; it is then cast to
        // InputMethodManager.
        Object object = null;
        final boolean flag = this.flag;
        KeyEvent.Callback target = this.target;

        switch (this.action) {
            case 0: {
                View view = (View) target;
                // When flag is false, the insets controller is not tried and the
                // InputMethodManager is used directly.
                if (flag) {
                    // Prefer the insets controller of the view's window to show the keyboard.
                    WindowInsetsControllerCompat controller = null;
                    // On API 30 and up, ViewCompat is asked for the view's controller. Older
                    // releases must find the hosting Activity's Window and wrap it together with
                    // the view.
                    if (Build.VERSION.SDK_INT >= 30) {
                        controller = ViewCompat.getWindowInsetsController(view);
                    } else {
                        Context context = view.getContext();
                        // Walks the ContextWrapper chain through getBaseContext until an Activity
                        // turns up. Example: a view inflated with a ContextThemeWrapper around an
                        // Activity needs two passes; the first unwraps and the second reaches the
                        // Activity. The loop ends with no controller when it reaches a context
                        // that is not a ContextWrapper, or when the Activity has no Window.
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        controller = new WindowInsetsControllerCompat(window, view);
                                    }

                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            break;

                        }
                    }
                    // A null controller, from either lookup, falls through to the
                    // InputMethodManager path below instead of returning.
                    if (controller != null) {
                        // Asking for the ime type shows the soft keyboard through the window
                        // insets system. Returning here skips the second path, so the request is
                        // not sent twice.
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // Fallback path, reached when flag is false or when no controller was found.
                Context context = view.getContext();
                int i = Build.VERSION.SDK_INT;
                // On API 23 and up the service is resolved by class. Below that, its name comes
                // from ContextCompat's service-name table.
                if (i >= 23) {
                    imm = (InputMethodManager) ContextCompat.getSystemService(context, InputMethodManager.class);
                } else {
                    String serviceName = null;
                    if (i >= 23) {
                        serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    } else {
                        serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                    }
                    if (serviceName != null) {
                        object = context.getSystemService(serviceName);
                    }
                    imm = (InputMethodManager) object;
                }

                // SHOW_IMPLICIT marks the request as not directly started by the user; the view is
                // passed so the manager knows which view is to receive input.
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 1: {
                FilePickerActivity filePickerActivity = (FilePickerActivity) target;
                // Categories are matched by equality with localized string resources, so category
                // must hold the exact resource text for the current locale. The first matching
                // branch wins, and an unmatched category adds nothing. Intrinsics.areEqual also
                // accepts a null category, which simply matches nothing.
                final boolean isAllFiles = Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.all_files));
                // Only the storage branch fills this in.
                int fileCount = 0;
                // Fill the list with the entries of the selected category.
                if (isAllFiles) {
                    // Only the path column is requested, so getString(0) is the file path.
                    String[] projection = {"_data"};
                    ContentResolver contentResolver = filePickerActivity.getContentResolver();
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // A null selection returns every row of the external files collection; a null
                    // cursor skips the loop and nothing is added.
                    Cursor query = contentResolver.query(contentUri, projection, null, null, null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            File file = new File(string);
                            // Entries in this branch always carry a child count of 0, unlike the
                            // other branches, which list the file.
                            PathEntry entry = new PathEntry(file, 0);
                            // Example: "report.pdf" gives "pdf" and is kept. "README" has no dot,
                            // so the default "" is returned and the row is dropped. "notes." also
                            // yields "" and is dropped.
                            String name = new File(string).getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // An entry is dropped only when the extension of its name is empty;
                            // every other row is added.
                            if (StringsKt.substringAfterLast(name, '.', "").length() <= 0) {
                                String name2 = new File(string).getName();
                                Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                                if (StringsKt.isBlank(StringsKt.substringAfterLast(name2, '.', ""))) {
                                    continue;
                                }
                            }
                            filePickerActivity.getFiles().add(entry);
                        }
                        query.close();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.archives))) {
                    // Only this branch guards against SecurityException; the exception is printed
                    // and the refresh below is still posted. In the other branches it propagates
                    // out of run.
                    try {
                        // Four columns are projected, but only the path at index 0 is read, here
                        // and in the later branches.
                        String[] projection = {"_data", "title", "_size", "date_added"};
                        ContentResolver contentResolver = filePickerActivity.getContentResolver();
                        Uri filesURI = MediaStore.Files.getContentUri("external");
                        Cursor query = contentResolver.query(filesURI, projection, null, null, null);
                        if (query != null) {
                            while (query.moveToNext()) {
                                String string = query.getString(0);
                                Intrinsics.checkNotNull(string);
                                Locale locale = Locale.ROOT;
                                // Each suffix check lowercases with Locale.ROOT, so matching
                                // ignores case and does not depend on the device locale. A row
                                // reaches the add only if its path ends with one of the eight
                                // suffixes; otherwise the innermost test hits continue. Example:
                                // "/sdcard/Backup.ZIP" becomes "/sdcard/backup.zip" and is kept,
                                // while "photos.tar.gz" ends with ".gz", matches none, and is
                                // skipped.
                                String lowerCase = string.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                if (!lowerCase.endsWith(".7z")) {
                                    String lowerCase2 = string.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                    if (!lowerCase2.endsWith(".bzip2")) {
                                        String lowerCase3 = string.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                                        if (!lowerCase3.endsWith(".gzip")) {
                                            String lowerCase4 = string.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                                            if (!lowerCase4.endsWith(".tar")) {
                                                String lowerCase5 = string.toLowerCase(locale);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                                                if (!lowerCase5.endsWith(".wim")) {
                                                    String lowerCase6 = string.toLowerCase(locale);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                                                    if (!lowerCase6.endsWith(".xz")) {
                                                        String lowerCase7 = string.toLowerCase(locale);
                                                        Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
                                                        if (!lowerCase7.endsWith(".zip")) {
                                                            String lowerCase8 = string.toLowerCase(locale);
                                                            Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
                                                            if (!lowerCase8.endsWith(".rar")) {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                ArrayList list = filePickerActivity.getFiles();
                                File file = new File(string);
                                // listFiles returns null for a regular file or an unreadable path,
                                // giving a count of 0; for a directory the count is the number of
                                // direct children. The same idiom recurs in the later branches.
                                int count = new File(string).listFiles() == null ? 0 : new File(string).listFiles().length;
                                list.add(new PathEntry(file, count));
                            }
                            query.close();
                        }
                        // Called only in this branch, after the cursor loop, and skipped when a
                        // SecurityException escapes the query.
                        filePickerActivity.onItemsLoaded();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.extracted_files))) {
                    // getExternalFilesDir gives the ExtractFiles directory in the app's own
                    // external files area. It returns null when that storage is unavailable, and
                    // checkNotNull then throws.
                    File externalFilesDir = filePickerActivity.getExternalFilesDir("ExtractFiles");
                    Intrinsics.checkNotNull(externalFilesDir);
                    String absolutePath = externalFilesDir.getAbsolutePath();
                    // Only the top level is listed, not the contents of subfolders; a null result,
                    // for a missing or unreadable directory, adds nothing.
                    File[] listFiles = new File(absolutePath).listFiles();
                    if (listFiles != null) {
                        Log.d("Files", "Size: " + listFiles.length);
                        int length = listFiles.length;
                        for (int index = 0; index < length; index++) {
                            ArrayList list = filePickerActivity.getFiles();
                            File file = listFiles[index];
                            Intrinsics.checkNotNullExpressionValue(file, "get(...)");
                            int count;
                            // Each listed item gets its own child count, so plain files get 0.
                            if (listFiles[index].listFiles() == null) {
                                count = 0;
                            } else {
                                count = listFiles[index].listFiles().length;
                            }
                            list.add(new PathEntry(file, count));
                        }
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.images))) {
                    String[] projection = {"_data", "title", "_size", "date_added"};
                    ContentResolver contentResolver = filePickerActivity.getContentResolver();
                    // The images, videos and audios branches each query their own MediaStore
                    // collection and add every returned row without a suffix filter.
                    Cursor query = contentResolver.query(MediaStore.Images.Media.getContentUri("external"), projection, null, null, null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            ArrayList list = filePickerActivity.getFiles();
                            File file = new File(string);
                            int count = new File(string).listFiles() == null ? 0 : new File(string).listFiles().length;
                            list.add(new PathEntry(file, count));
                        }
                        query.close();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.videos))) {
                    String[] projection = {"_data", "title", "_size", "date_added"};
                    ContentResolver contentResolver = filePickerActivity.getContentResolver();
                    // Same loop as the images branch, against the video collection.
                    Cursor query = contentResolver.query(MediaStore.Video.Media.getContentUri("external"), projection, null, null, null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            ArrayList list = filePickerActivity.getFiles();
                            File file = new File(string);
                            int count = new File(string).listFiles() == null ? 0 : new File(string).listFiles().length;
                            list.add(new PathEntry(file, count));
                        }
                        query.close();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.audios))) {
                    String[] projection = {"_data", "title", "_size", "date_added"};
                    ContentResolver contentResolver = filePickerActivity.getContentResolver();
                    // Same loop again, against the audio collection.
                    Cursor query = contentResolver.query(MediaStore.Audio.Media.getContentUri("external"), projection, null, null, null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            ArrayList list = filePickerActivity.getFiles();
                            File file = new File(string);
                            int count = new File(string).listFiles() == null ? 0 : new File(string).listFiles().length;
                            list.add(new PathEntry(file, count));
                        }
                        query.close();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.documents))) {
                    String[] projection = {"_data", "title", "_size", "date_added"};
                    // Documents come from the general files collection and are then filtered by
                    // suffix.
                    Cursor query = filePickerActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, null, null, null);
                    if (query != null) {
                        while (query.moveToNext()) {
                            String string = query.getString(0);
                            Intrinsics.checkNotNull(string);
                            Locale locale = Locale.ROOT;
                            // A row is kept when any lowerEndsWith check against the thirteen
                            // listed suffixes is true; if all are false, the row is skipped.
                            if (!StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".xml")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".doc")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".docx")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".pdf")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".ppt")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".pptx")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".xls")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".xlsx")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".txt")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".rtf")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".csv")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", ".json")
                                    && !StringExtensions.lowerEndsWith(string, locale, "toLowerCase(...)", "html")) {
                                continue;
                            }
                            ArrayList list = filePickerActivity.getFiles();
                            File file = new File(string);
                            int count = new File(string).listFiles() == null ? 0 : new File(string).listFiles().length;
                            list.add(new PathEntry(file, count));
                        }
                        query.close();
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.favourites_list))) {
                    // Paper.init must run before Paper.book() so the storage has a context. The
                    // "fav" key is read with an empty list as default, and a null result is still
                    // replaced, so read is never null below.
                    Paper.init((Context) filePickerActivity);
                    ArrayList read = Paper.book().read("fav", new ArrayList());
                    if (read == null) {
                        read = new ArrayList();
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterator it = read.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Every stored element is cast to String; an element of another type
                        // throws ClassCastException.
                        String path = (String) next;
                        // Paths that no longer exist are left out of the list but stay in storage,
                        // since nothing is written back.
                        if (new File(path).exists()) {
                            arrayList.add(next);
                        }
                    }
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        String path = (String) arrayList.get(index);
                        File file = new File(path);
                        ArrayList list = filePickerActivity.getFiles();
                        int count;
                        // listFiles is called a second time for a directory; the count comes from
                        // that second call.
                        if (file.listFiles() == null) {
                            count = 0;
                        } else {
                            File[] files = file.listFiles();
                            Intrinsics.checkNotNull(files);
                            count = files.length;
                        }
                        list.add(new PathEntry(file, count));
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.selected_files))) {
                    // Each path from FileOpener.loadSelected gets the same child-count treatment
                    // as the favourites.
                    ArrayList paths = FileOpener.loadSelected(filePickerActivity);
                    // Paths are cast to String as with favourites, but missing files are not
                    // filtered out here.
                    int size = paths.size();
                    for (int index = 0; index < size; index++) {
                        String path = (String) paths.get(index);
                        File file = new File(path);
                        ArrayList list = filePickerActivity.getFiles();
                        int count;
                        if (file.listFiles() == null) {
                            count = 0;
                        } else {
                            File[] files = file.listFiles();
                            Intrinsics.checkNotNull(files);
                            count = files.length;
                        }
                        list.add(new PathEntry(file, count));
                    }
                } else if (Intrinsics.areEqual(filePickerActivity.category, filePickerActivity.getString(R.string.storage))) {
                    // With storage access (flag), currentDir is opened as an entry. currentDir
                    // must be non-null, or checkNotNull throws. fileCount stays 0 when the
                    // directory cannot be listed.
                    if (flag) {
                        File currentDir = filePickerActivity.currentDir;
                        Intrinsics.checkNotNull(currentDir);
                        File dir = filePickerActivity.currentDir;
                        Intrinsics.checkNotNull(dir);
                        if (dir.listFiles() != null) {
                            File listedDir = filePickerActivity.currentDir;
                            Intrinsics.checkNotNull(listedDir);
                            File[] files = listedDir.listFiles();
                            Intrinsics.checkNotNull(files);
                            fileCount = files.length;
                        }
                        filePickerActivity.navigateTo(new PathEntry(currentDir, fileCount));
                    } else {
                        // Without storage access the picker closes. config must already be
                        // initialized, or the uninitialized-property exception is thrown; the
                        // result is RESULT_CANCELED with an Intent that carries no extras.
                        Intent intent = new Intent();
                        if (filePickerActivity.config == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }
                        filePickerActivity.setResult(Activity.RESULT_CANCELED, intent);
                        filePickerActivity.finish();
                    }
                }
                // Posted after every branch, including unmatched categories and the storage-denied
                // path that finished the activity; the refresh is queued on the activity's handler
                // rather than run inline. An exception escaping a branch skips it.
                filePickerActivity.handler.post(new PickerRefreshTask(1, filePickerActivity));
                return;
            }

            default: {
                // AppConstants.progressDialog must be set before this runs, or checkNotNull throws.
                // The dialog is dismissed before the toast or navigation.
                Activity activity = (Activity) target;
                Dialog progressDialog = AppConstants.progressDialog;
                Intrinsics.checkNotNull(progressDialog);
                progressDialog.dismiss();
                // The success toast is shown only when the error flag is clear.
                if (!AppConstants.hasError) {
                    // hasError is a shared static that is read here but not reset here, so
                    // whichever code set it last decides whether the toast appears.
                    Toast.makeText(activity, "Extraction done successfully !", Toast.LENGTH_LONG).show();
                }
                // With flag set, the picker is started with the extracted_files label under the
                // type key; both the key and the value come from string resources. The current
                // activity finishes, which removes it from the back stack.
                if (flag) {
                    activity.startActivity(new Intent(activity, FilePickerActivity.class).putExtra(activity.getString(R.string.type), activity.getString(R.string.extracted_files)));
                    activity.finish();
                }
                return;
            }
        }
    }
}
