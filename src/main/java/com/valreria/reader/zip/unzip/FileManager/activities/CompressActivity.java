/*
 * Lists files of one kind taken from MediaStore, picked by the "type" intent extra, and zips the
 * ones the user checks, with or without a password. onCreate fills customList, hands it to a
 * CompressAdapter, and wires the two compress buttons. Each button sets addFlag and calls
 * addInitilizer.showInterstailAdd. If that returns false the action runs at once; otherwise the
 * callback given to AddInitilizer runs it later, with addFlag choosing which one. Both actions
 * gather the checked models from customList and pass them to startMainTast, which zips on a worker
 * thread and posts the result back. The adapter toggles the compress bar through open and close,
 * and the search box filters it.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.google.android.material.snackbar.Snackbar;
import com.module.ads.AddInitilizer;
import com.module.ads.OnAdsClosedCallBack;
import com.valreria.reader.zip.unzip.FileManager.Interfaces.InterfaceRecycler;
import com.valreria.reader.zip.unzip.FileManager.Model.DataModel;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.adapter.CompressAdapter;
import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityCompressBinding;
import com.valreria.reader.zip.unzip.FileManager.databinding.ConnectDialogBinding;
import com.valreria.reader.zip.unzip.FileManager.utils.ZipUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CompressActivity extends AppCompatActivity implements InterfaceRecycler {
    /**
     * Set only by setCustomAdapter, so it stays null when the type extra is missing or unknown;
     * search checks for that before filtering.
     */
    private CompressAdapter mAdapter;
    /**
     * Holds every listed entry, and the selection is read from each model's getCheckStatus when
     * compressing. It is created empty in the constructor, so the documents branch can append to
     * it and the size check in onCreate works when no list was loaded.
     */
    private ArrayList<DataModel> customList;
    private ActivityCompressBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Replaced with a fresh executor on each startMainTast call and shut down right after its task
     * is queued.
     */
    ExecutorService executor;
    Context context;
    /**
     * 0 until a compress button is pressed, then 1 for the password path and 2 for the plain path;
     * the callback reads it to decide what to run.
     */
    int addFlag = 0;
    AddInitilizer addInitilizer ;
    public CompressActivity() {
        this.customList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;


        addInitilizer = new AddInitilizer(getApplicationContext(), this, new OnAdsClosedCallBack() {
            @Override
            public void onCallBack() {
                // The flag keeps the last button pressed, so the callback runs the matching
                // action; with 0 it does nothing.
                if(addFlag==1){
                    passComressFunc();
                } else if (addFlag==2) {
                    comressFunc();
                }
            }
        });
        // Recognised values are "image", "videos", "audios" and "documents"; anything else, or no
        // extra, leaves customList empty and sets no adapter.
        String data = getIntent().getStringExtra("type");
        if (data != null) {
            if (data.compareTo("image") == 0) {
                setToolbarTitle("Images");
                customList = getImagesVideos("image");
                setCustomAdapter(customList);
            } else if (data.compareTo("videos") == 0) {
                setToolbarTitle("Videos");
                customList = getImagesVideos("videos");
                setCustomAdapter(customList);
            } else if (data.compareTo("audios") == 0) {
                setToolbarTitle("Audios");
                customList = getAllAudioFromDevice();
                setCustomAdapter(customList);
            } else if (data.compareTo("documents") == 0) {
                setToolbarTitle("Documents");
                // Each extension is queried on its own by MIME type and the results are appended
                // in this order, so the list is grouped by extension: all doc files first, pdf
                // files last.
                String docs[] = {"doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "pdf"};
                for (String item : docs) {
                    customList.addAll(getDocList(item));
                }
                setCustomAdapter(customList);

            }
        }


        // With no files only the empty-list text shows, and the banner is loaded only when there
        // is something to list.
        if (customList.size() == 0) {
            binding.tvNoFiles.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoFiles.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.VISIBLE);
            addInitilizer.loadBanner(binding.bannerContainer);
        }

        binding.passwordCompress.setOnClickListener(v -> {
            try {
                // The flag must be set before showInterstailAdd, because the callback may read it
                // once whatever that call shows is closed.
                addFlag=1;
                boolean isShown = addInitilizer.showInterstailAdd();
                if (!isShown)
                    passComressFunc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.simpleCompress.setOnClickListener(v -> {
            try {
                addFlag=2;
                boolean isShown = addInitilizer.showInterstailAdd();
                if (!isShown)
                    comressFunc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Copies the checked models into a new list and starts the run with an empty password string,
     * which marks a plain archive.
     */
    public void comressFunc() {
        ArrayList<DataModel> Compress = new ArrayList<>();
        for (DataModel model : customList) {
            if (model.getCheckStatus()) {
                Compress.add(model);
            }
        }
        startMainTast(Compress, "");
    }

    /**
     * Shows a modal progress dialog, zips on a background thread, then dismisses the dialog and
     * reports on the thread that called this.
     */
    public void startMainTast(final ArrayList<DataModel> mListCompress, String password) {
        // The dialog cannot be cancelled, so it stays up until the posted result dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.compressing));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new single-thread executor is created on every call and shut down after its one task,
        // so each compress run gets its own worker thread, which ends with the run.
        executor = Executors.newSingleThreadExecutor();
        // The Handler is bound to the calling thread's looper; the button paths call from the main
        // thread, so the dismiss and snackbar run on the UI thread.
        final Handler handler = new Handler(Looper.myLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // This call blocks the worker thread; the snackbar then tells whether zip wrote the
                // archive.
                boolean compressed = ZipUtils.zip(CompressActivity.this, mListCompress, new ZipUtils(CompressActivity.this).getZipStorePath(), password);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A destroyed activity has already taken the dialog's window down.
                        if (!isDestroyed()) {
                            progressDialog.dismiss();
                        }
                        Snackbar.make(findViewById(android.R.id.content), compressed ? "Files compressed successfully" : "Compression failed", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // shutdown still lets the queued zip task finish but takes no further tasks, so the worker
        // thread ends after this one run.
        executor.shutdown();
    }

    public void passComressFunc() {
        // Builds a password prompt on the shared connect-dialog layout, retitled for compression.
        Dialog dialog = new Dialog(this, R.style.AppTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        ConnectDialogBinding dialogBinding = ConnectDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.passwordDescription.setText("Use Strong Password");
        dialogBinding.okButton.setText("Compress");
        dialogBinding.okButton.setOnClickListener(v -> {
            // requireNonNull throws if the field's text is null, and the click is then not
            // handled.
            String password = Objects.requireNonNull(dialogBinding.textPassword.getText()).toString();
            // An empty password only raises a toast and leaves the dialog open; otherwise the
            // checked items are gathered, the dialog is dismissed before the progress dialog
            // appears, and the password goes to startMainTast.
            if (!password.isEmpty()) {
                    ArrayList<DataModel> listCompress = new ArrayList<>();
                for (DataModel model : customList) {
                    if (model.getCheckStatus()) {
                        listCompress.add(model);
                    }
                }

                dialog.dismiss();
                startMainTast(listCompress, password);
            } else {
                Toasty.error(context, "Password Required!", Toast.LENGTH_SHORT,true).show();
            }

        });
        dialog.show();
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Reads the path, size and title of each audio row; the type tag is "audio" and the last field
     * is set to "mp3" for every row, whatever its MIME type.
     */
    public ArrayList<DataModel> getAllAudioFromDevice() {
        ArrayList<DataModel> audioDataModels = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.SIZE, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.MIME_TYPE, MediaStore.Audio.AudioColumns.TITLE};
        Cursor c = getContentResolver().query(uri, projection, null, null, null);

        if (c != null) {
            int data = c.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA);
            int size = c.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE);
            int name = c.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE);

            while (c.moveToNext()) {
                String path = c.getString(data);
                String nameString = c.getString(name);
                // Size is read as text from the SIZE column, so the model stores the byte count as
                // a string.
                String sizeString = c.getString(size);
                DataModel audioModel = new DataModel(nameString, sizeString, path, "audio", "mp3");
                Log.e("****FILE", "Path is " + path);
                audioDataModels.add(audioModel);
            }
            c.close();
        }
        return audioDataModels;
    }

    /**
     * Passes this activity as the InterfaceRecycler, so the adapter can call open and close on it.
     */
    private void setCustomAdapter(ArrayList<DataModel> imageList) {
        mAdapter = new CompressAdapter(this, imageList, this);
        binding.rv.setAdapter(mAdapter);
    }

    /**
     * "image" reads the image collection and "videos" the video collection, tagging rows "image"
     * or "video" with the MIME type from the cursor; any other type returns an empty list.
     */
    private ArrayList<DataModel> getImagesVideos(String type) {
        ArrayList<DataModel> audioDataModels = new ArrayList<>();
        if (type.compareTo("image") == 0) {
            // A null sort order leaves row order to the provider.
            String sortOrder = null;
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.TITLE};
            Cursor c = getContentResolver().query(uri, projection, null, null, sortOrder);

            if (c != null) {
                int data = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                int size = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
                int name = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE);
                int mimeType = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE);

                while (c.moveToNext()) {
                    String path = c.getString(data);
                    String nameString = c.getString(name);
                    String sizeString = c.getString(size);
                    String mime = c.getString(mimeType);
                    DataModel imageModel = new DataModel(nameString, sizeString, path, "image", mime);
                    audioDataModels.add(imageModel);
                }
                c.close();
            }
        } else if (type.compareTo("videos") == 0) {

            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.TITLE};
            String sortOder = null;

            // Newest first by date taken on Android 10 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sortOder = MediaStore.Video.Media.DATE_TAKEN;
            }
            Cursor c = getContentResolver().query(uri, projection, null, null, sortOder + " Desc");
            if (c != null) {
                int data = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                int size = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
                int mimeType = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.MIME_TYPE);
                int name = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE);

                while (c.moveToNext()) {
                    String path = c.getString(data);
                    String nameString = c.getString(name);
                    String sizeString = c.getString(size);
                    String mime = c.getString(mimeType);
                    DataModel imageModel = new DataModel(nameString, sizeString, path, "video", mime);
                    audioDataModels.add(imageModel);
                }
                c.close();
            }
        }
        return audioDataModels;
    }

    /**
     * Shows the compress bar holding both compress buttons; close hides it again.
     */
    @Override
    public void open() {
        binding.compressTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        binding.compressTab.setVisibility(View.GONE);
    }

    /**
     * Required by InterfaceRecycler; this activity does nothing here.
     */
    @Override
    public void dialogClick() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.search);
        // The SearchView is the action view of the search item in menu_main.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        search(searchView);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false on submit leaves the SearchView's default handling; each text
                // change filters the adapter at once and reports the event handled.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                if (mAdapter != null) {
                    mAdapter.getFilter().filter(query);
                }
                return true;
            }
        });
    }
    /**
     * Queries the external Files collection for rows whose MIME type matches the given extension's
     * type from MimeTypeMap. With a null projection every column is returned, and the extension is
     * stored as the model's last field.
     */
    private ArrayList<DataModel> getDocList(String extension) {
        ArrayList<DataModel> docList = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Files.getContentUri("external"), null, MediaStore.Files.FileColumns.MIME_TYPE + "=?", new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)}, null);
        if (cursor != null) {
            int data = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            int size = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE);
            int name = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.TITLE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(data);
                String nameString = cursor.getString(name);
                String sizeString = cursor.getString(size);
                DataModel mediaSoundModel = new DataModel(nameString, sizeString, path, "document", extension);
                docList.add(mediaSoundModel);
            }
            cursor.close();
        }
        return docList;
    }

}
