/*
 * Lists one category's files, named by the launching intent, or browses folders through a
 * breadcrumb stack, and acts on the rows the user ticks. onCreate builds the views, restores the
 * stored selection, wires the sort spinner and selection sheet, then starts ViewActionRunnable on
 * a new thread with whether storage access is granted. navigateTo refills the shared files list
 * from one folder, pushes it on directoryStack and redraws on the main thread; onBackPressed pops
 * it. Helper listeners and tasks call back into the public fields and methods.
 */
package com.valreria.reader.zip.unzip.FileManager.unicorn.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityFilePickerBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valreria.reader.zip.unzip.FileManager.R;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.breadcrumb.BreadcrumbAdapter;
import app.breadcrumb.DialogButtonListener;
import app.breadcrumb.FileAdapter;
import app.listeners.DialogActionListener;
import app.picker.BottomSheetClickListener;
import app.picker.DismissClickListener;
import app.picker.ItemAdapter;
import app.picker.LabeledItem;
import app.picker.PickerRefreshTask;
import app.picker.SpinnerSelectionListener;
import app.ui.ViewActionRunnable;
import callbacks.DirectoryStackListener;
import common.FilesClickListener;
import model.PathEntry;
import search.SearchBinding;
import util.FileOpener;

/**
 * Lists the files of one category (the intent extra under the "type" key), or browses the storage
 * with breadcrumbs; rows can be opened, selected, searched, sorted, shared, deleted, extracted and
 * compressed.
 */
public class FilePickerActivity extends AppCompatActivity implements FilesClickListener, DirectoryStackListener {
    public ActivityFilePickerBinding binding;
    public SearchBinding searchBinding;
    public FileAdapter fileAdapter;
    public RecyclerView.Adapter breadcrumbAdapter;
    public String category;
    public String listType;
    /**
     * Absolute paths of ticked rows; onCreate replaces it with the stored list, and compress reads
     * it when given no single entry.
     */
    public ArrayList<String> selectedFiles = new ArrayList<>();
    /**
     * Folders from the first one opened to the one shown, the last entry being current; the
     * breadcrumb adapter reads this same list, so it needs a notify after each change.
     */
    public ArrayList<PathEntry> directoryStack = new ArrayList<>();
    public List<PathEntry> pendingFiles = new ArrayList<>();
    public File currentDir;
    public Intent config;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rows of the folder shown; navigateTo refills it, the sort methods reorder it in place, and
     * getFiles returns this list itself.
     */
    private final ArrayList<PathEntry> files = new ArrayList<>();
    private BottomSheetDialog sheet;
    private int sortChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        config = getIntent();
        category = getIntent().getStringExtra(getString(R.string.type));
        listType = category;
        setTitle(category);
        currentDir = Environment.getExternalStorageDirectory();
        searchBinding = new SearchBinding(binding.pickerSearch);
        // breadcrumbAdapter stays null until this call, and navigateTo notifies it with no check,
        // so this has to come before any navigation.
        refreshStack();
        // A visit starts with the stored selection; the adapter ticks its rows from this list.
        selectedFiles = FileOpener.loadSelected(this);
        // The bar shows at once with the stored count, e.g. three stored paths show 3.
        if (!selectedFiles.isEmpty()) {
            binding.pickerSelectionBar.setVisibility(View.VISIBLE);
            binding.pickerSelectedCount.setText(String.valueOf(selectedFiles.size()));
        }

        binding.pickerSelectionOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectionSheet();
            }
        });
        // Positions 0 and 1 carry ranks 1 and 2, so picking Size passes kind 2 to
        // SpinnerSelectionListener.
        ArrayList<LabeledItem> sortChoices = new ArrayList<>();
        sortChoices.add(new LabeledItem("Name", 1));
        sortChoices.add(new LabeledItem("Size", 2));
        binding.pickerSort.setAdapter(new ItemAdapter(this, sortChoices));
        binding.pickerSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a changed choice sorts (not the spinner's first report); its rank is the kind.
                if (position != sortChoice) {
                    sortChoice = position;
                    new SpinnerSelectionListener(((LabeledItem) parent.getItemAtPosition(position)).rank, FilePickerActivity.this)
                            .onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // API 30 and above checks all-files access, older versions the read permission; the answer
        // goes to ViewActionRunnable action 1 on a new thread.
        boolean permissionsGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        new Thread(new ViewActionRunnable(this, permissionsGranted, 1)).start();
    }

    public ArrayList<PathEntry> getFiles() {
        return files;
    }

    /** Lists the folder of model, pushes it on the breadcrumb stack and shows it. */
    public void navigateTo(final PathEntry model) {
        getFiles().clear();
        // listFiles gives null for a plain file or an unreadable folder, which leaves the list
        // empty.
        File[] children = model.file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child's own listing gives its count: 0 for a plain file or an unreadable
                // folder, 4 for a folder holding four entries.
                File[] grandChildren = child.listFiles();
                getFiles().add(new PathEntry(child, grandChildren == null ? 0 : grandChildren.length));
            }
        }
        // Folders come first, then names ignoring case; e.g. folder Music, file a.txt and folder
        // docs sort as docs, Music, a.txt.
        Collections.sort(getFiles(), new Comparator<PathEntry>() {
            @Override
            public int compare(PathEntry first, PathEntry second) {
                if (first.file.isDirectory() != second.file.isDirectory()) {
                    return first.file.isDirectory() ? -1 : 1;
                }
                return first.file.getName().compareToIgnoreCase(second.file.getName());
            }
        });
        // Pushed only after listing; onBackPressed expects the top entry to be the folder on
        // screen.
        directoryStack.add(model);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.pickerLoading.setVisibility(View.VISIBLE);
                breadcrumbAdapter.notifyDataSetChanged();
                binding.pickerBreadcrumbs.scrollToPosition(directoryStack.size() - 1);
                // The storage root is titled with the card's name; a sort's subtitle ends with its folder.
                setTitle(model.file.equals(currentDir) ? category : model.file.getName());
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setSubtitle(null);
                }
                if (fileAdapter != null) {
                    // Points the rows back at the full list and clears the search before
                    // PickerRefreshTask redraws; run is called directly because this already runs
                    // on the main thread.
                    fileAdapter.displayedFiles = fileAdapter.allFiles;
                    resetFilter();
                    new PickerRefreshTask(0, FilePickerActivity.this).run();
                }
            }
        });
    }

    public void refreshStack() {
        // The adapter wraps directoryStack itself, so later pushes and pops show once it is
        // notified.
        breadcrumbAdapter = new BreadcrumbAdapter(this, directoryStack, this);
        binding.pickerBreadcrumbs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.pickerBreadcrumbs.setAdapter(breadcrumbAdapter);
        breadcrumbAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Drops the shown folder and its parent, because navigateTo pushes again the folder it
        // opens; e.g. [root, A, B] becomes [root] and navigateTo(A) makes it [root, A]. With one
        // entry or none the screen closes as cancelled.
        if (directoryStack.size() > 1) {
            directoryStack.remove(directoryStack.size() - 1);
            navigateTo(directoryStack.remove(directoryStack.size() - 1));
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void showSelectionSheet() {
        // Each call builds a new sheet kept in sheet, which currentDialog returns; view and
        // compress share BottomSheetClickListener with kinds 0 and 1.
        sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.picker_selection_sheet);
        sheet.findViewById(R.id.picker_sheet_close).setOnClickListener(new DismissClickListener(this, false));
        sheet.findViewById(R.id.picker_sheet_view).setOnClickListener(new BottomSheetClickListener(sheet, this, this, 0));
        sheet.findViewById(R.id.picker_sheet_compress).setOnClickListener(new BottomSheetClickListener(sheet, this, this, 1));
        sheet.findViewById(R.id.picker_sheet_favourites).setOnClickListener(new DialogActionListener(2, this, this));
        sheet.show();
    }

    /**
     * Compresses the entry, or the selection when entry is null, into a new zip in the app's
     * folder and reports where it went. Both callers pass false for flag.
     */
    public void compress(Context context, PathEntry entry, boolean flag) {
        ArrayList<File> sources = new ArrayList<>();
        if (entry != null) {
            sources.add(entry.file);
        } else {
            for (String path : selectedFiles) {
                sources.add(new File(path));
            }
        }
        // No source stops here with a message rather than creating an empty zip.
        if (sources.isEmpty()) {
            showMessage(getString(R.string.no_files_selected), null);
            return;
        }
        // The zip goes in a folder named after the app inside the app's external files directory;
        // mkdirs returns false when that folder exists, which is ignored.
        File folder = new File(getExternalFilesDir(null), getString(R.string.app_name));
        folder.mkdirs();
        // The current millisecond names the zip, e.g. 1234567890123.zip, so successive zips do not
        // share a name.
        File zip = new File(folder, System.currentTimeMillis() + ".zip");
        try {
            ZipFile zipFile = new ZipFile(zip);
            // Folders go in with their contents, files alone; an error on any source jumps to the
            // catch, which only reports failure.
            for (File source : sources) {
                if (source.isDirectory()) {
                    zipFile.addFolder(source);
                } else {
                    zipFile.addFile(source);
                }
            }
            new AlertDialog.Builder(context)
                    .setMessage("Compressed to " + zip.getAbsolutePath())
                    .setPositiveButton("OK", new DialogButtonListener(1))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Compression failed", null);
        }
    }

    public void showMessage(String message, View.OnClickListener action) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null until the selection sheet first opens; afterwards the latest sheet, even once
     * dismissed.
     */
    public Dialog currentDialog() {
        return sheet;
    }

    /** Nothing is left to do once the archives are listed; PickerRefreshTask shows them. */
    public void onItemsLoaded() {
    }

    public void clearPaths() {
        pendingFiles.clear();
    }

    /**
     * Counts every row in files, folders included, e.g. 12 rows show "12 files"; navigateTo clears
     * this subtitle.
     */
    public void updateActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(getFiles().size() + " files");
        }
    }

    public void resetFilter() {
        binding.pickerSearch.setText("");
    }

    public void sortByName() {
        // Unlike navigateTo, folders and files mix by name alone.
        Collections.sort(getFiles(), new Comparator<PathEntry>() {
            @Override
            public int compare(PathEntry first, PathEntry second) {
                return first.file.getName().compareToIgnoreCase(second.file.getName());
            }
        });
    }

    /**
     * Ascending by length in bytes; File.length gives 0 for folders and missing files, so those
     * gather first until applySortOrder reverses the list.
     */
    public void sortBySize() {
        Collections.sort(getFiles(), new Comparator<PathEntry>() {
            @Override
            public int compare(PathEntry first, PathEntry second) {
                return Long.compare(first.file.length(), second.file.length());
            }
        });
    }

    /** Sizes are shown largest first. */
    public void applySortOrder() {
        Collections.reverse(getFiles());
    }

    public void refreshList() {
        // Does nothing before fileAdapter is set; the redraw is posted to the main thread, and the
        // filter reruns with the current search text and publishes its rows later.
        if (fileAdapter != null) {
            handler.post(new PickerRefreshTask(0, this));
            fileAdapter.filter.filter(binding.pickerSearch.getText());
        }
    }
}
