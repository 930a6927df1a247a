/*
 * Collects file helpers for the app's storage area, which is the app_name folder under the
 * external files directory. They build per-category folders and timestamped archive paths, zip
 * selected DataModel items with zip4j, extract archives into an Extracted subfolder, check for
 * encryption, and launch view or share intents through FileProvider. The constructor records the
 * storage root in the static zipStorePath, which getZipStorePath returns. zip and UnzipFiles get
 * their target paths from the folder helpers below, and both treat an empty password as no
 * encryption.
 */
package com.valreria.reader.zip.unzip.FileManager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.valreria.reader.zip.unzip.FileManager.Model.DataModel;
import com.valreria.reader.zip.unzip.FileManager.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipUtils {
    Context context;

    /**
     * Because this is static, it holds the root from the most recent ZipUtils construction, and it
     * stays null until one has been built.
     */
    public static String zipStorePath;

    public static final String productID = "com.valreria.reader.zip.unzip.filemanager";

    public static final String LISCENCE_KEY = "YOUR_LICENSE_KEY";

    public static final String Banner = "ca-app-pub-3940256099942544/6300978111";
    public static final String Interstitial = "ca-app-pub-3940256099942544/1033173712";
    public static final String Native = "ca-app-pub-3940256099942544/2247696110";

    public ZipUtils(Context context) {
        this.context = context;
        File zipFolder = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name));
        zipStorePath = zipFolder.getAbsolutePath();
    }

    public String getZipStorePath() {
        return zipStorePath;
    }

    public static void openFile(DataModel dataModel, Context context) {
        File myFile = new File(dataModel.getPath());
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), myFile);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = dataModel.getType();
        if (type.equalsIgnoreCase("pdf")) {
            intent.setDataAndType(uri, "application/pdf");
        } else {
            // A document's type is its category word, so its MIME type comes from its extension.
            intent.setDataAndType(uri, type.equalsIgnoreCase("document") ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(dataModel.getDocType()) : (type + "/*"));
        }
        // startActivity throws ActivityNotFoundException when no installed app handles this URI
        // and type, and nothing here catches it.
        context.startActivity(intent);
    }


    public static void shareMultipleFiles(ArrayList<DataModel> dataModelArrayListm, Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
        sendIntent.setType("*/*");
        ArrayList<Uri> filesToSend = new ArrayList<Uri>();
        for (int i = 0; i < dataModelArrayListm.size(); i++) {
            if (dataModelArrayListm.get(i).getCheckStatus()) {
                File file = new File(dataModelArrayListm.get(i).getPath());
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
                filesToSend.add(uri);
            }
        }
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesToSend);
        context.startActivity(sendIntent);
    }


    /**
     * The path is built under the shared external storage root, not the app-specific directory the
     * other helpers use. mkdirs also creates missing parents, and a failure is only logged.
     */
    public static void createDirectory(String DirName) {

        String _Root = Environment.getExternalStorageDirectory().toString() + "/" + DirName;
        File _Directory = new File(_Root);
        if (!_Directory.exists()) {
            if (!_Directory.mkdirs()) {
                Log.e("DirectoryLog :: ", "Problem creating folder");
            }
        }
    }

    /**
     * Returns false when writing the archive failed.
     */
    public static boolean zip(Context context, ArrayList<DataModel> selectDataModelArrayList, String filePath, String password) {
        Log.e("***Filepath", "File pat is " + filePath);
        // Sorts the selection by type into four lists, comparing types without regard to case. An
        // item whose type is not image, video, document or audio goes into no list.
        ArrayList<File> imagesFilesArrayList = new ArrayList<>();
        ArrayList<File> videosFilesArrayList = new ArrayList<>();
        ArrayList<File> documentFilesArrayList = new ArrayList<>();
        ArrayList<File> audiosFilesArrayList = new ArrayList<>();
        for (int i = 0; i < selectDataModelArrayList.size(); i++) {
            Log.e("***Filepath", "File path is " + selectDataModelArrayList.get(i).getPath());
            String type = selectDataModelArrayList.get(i).getType();

            if (type.equalsIgnoreCase("image")) {
                imagesFilesArrayList.add(new File(selectDataModelArrayList.get(i).getPath()));
            } else if (type.equalsIgnoreCase("video")) {
                videosFilesArrayList.add(new File(selectDataModelArrayList.get(i).getPath()));
            } else if (type.equalsIgnoreCase("document")) {
                documentFilesArrayList.add(new File(selectDataModelArrayList.get(i).getPath()));
            } else if (type.equalsIgnoreCase("audio")) {
                audiosFilesArrayList.add(new File(selectDataModelArrayList.get(i).getPath()));
            }
        }
        // An empty password means a plain archive, and a null password throws NullPointerException
        // here. In both branches the lists are checked in the order images, videos, documents,
        // audios. The first non-empty one is written to a new timestamped archive in that
        // category's folder.
        if (password.equals("")) {
            try {
                if (imagesFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.images)));
                    Log.d("zipcheck", "Zip utilitiy images");
                    zipFile.addFiles(imagesFilesArrayList);
                } else if (videosFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.videos)));
                    Log.d("zipcheck", "Zip utilitiy videos");
                    zipFile.addFiles(videosFilesArrayList);

                } else if (documentFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.documents)));
                    Log.d("zipcheck", "Zip utilitiy documents");
                    zipFile.addFiles(documentFilesArrayList);
                } else if (audiosFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.audios)));
                    Log.d("zipcheck", "Zip utilitiy audios");
                    zipFile.addFiles(audiosFilesArrayList);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {

            // The parameters ask for AES with a 256-bit key. The password itself goes to the
            // ZipFile constructor, not into these parameters.
            ZipParameters zipParameters = new ZipParameters();
            zipParameters.setEncryptFiles(true);
            zipParameters.setEncryptionMethod(EncryptionMethod.AES);
            zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            try {
                if (imagesFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.images)), password.toCharArray());
                    Log.d("zipcheck", "Zip utilitiy images");
                    zipFile.addFiles(imagesFilesArrayList, zipParameters);
                } else if (videosFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.videos)), password.toCharArray());
                    Log.d("zipcheck", "Zip utilitiy images");
                    zipFile.addFiles(videosFilesArrayList, zipParameters);

                } else if (documentFilesArrayList.size() != 0) {
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.documents)), password.toCharArray());
                    Log.d("zipcheck", "Zip utilitiy documents");
                    zipFile.addFiles(documentFilesArrayList, zipParameters);
                } else if (audiosFilesArrayList.size() != 0) {
                    Log.d("zipcheck", "Zip utilitiy");
                    ZipFile zipFile = new ZipFile(getRequireDirectoryFile(context, context.getString(R.string.audios)), password.toCharArray());
                    Log.d("zipcheck", "Zip utilitiy audios");
                    zipFile.addFiles(audiosFilesArrayList, zipParameters);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        // This is also reached when every list is empty, and then no archive is created.
        return true;


    }


    /**
     * Creates the category folder if needed and returns a file in it named from the current time
     * in milliseconds plus ".zip". Two calls within the same millisecond get the same name.
     */
    public static File getRequireDirectoryFile(Context context, String subDirectory) {
        File RequireDirectory;

        RequireDirectory = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name) + "/" + subDirectory);


        if (!RequireDirectory.exists()) {
            // mkdirs also builds missing parents, so the app_name folder need not exist first. Its
            // result is not checked.
            RequireDirectory.mkdirs();
        }
        String zipfile = String.valueOf(System.currentTimeMillis()) + ".zip";
        File zfile = new File(RequireDirectory, zipfile);

        Log.e("****FILE", "Path is " + zfile.getAbsolutePath());
        Log.e("****FILE", "directory existance  " + RequireDirectory.exists());
        return zfile;
    }


    /**
     * mkdir creates only the last path element, so the app_name folder must already exist for the
     * subfolder to be created. Its result is not checked.
     */
    public static File getRequireDirectory(Context context, String subDirectory) {
        File RequireDirectory;
        RequireDirectory = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name) + "/" + subDirectory);
        if (!RequireDirectory.exists()) {
            RequireDirectory.mkdir();
        }

        return RequireDirectory;
    }

    /**
     * The same rule applies here: mkdir needs the app_name folder to exist already.
     */
    public static File getExtractedDiractory(Context context) {
        File RequiredDirectory;
        RequiredDirectory = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name) + "/" + "Extracted/");
        if (!RequiredDirectory.exists()) {
            RequiredDirectory.mkdir();
        }

        return RequiredDirectory;
    }


    /**
     * subFolder is placed inside Extracted. mkdir creates just this last level, so Extracted must
     * already exist, for example from a prior call to the one-argument overload.
     */
    public static File getExtractedDiractory(Context context, String subFolder) {
        File RequiredDirectory;
        RequiredDirectory = new File(context.getExternalFilesDir(null), context.getString(R.string.app_name) + "/" + "Extracted/" + subFolder);
        if (!RequiredDirectory.exists()) {
            RequiredDirectory.mkdir();
        }

        return RequiredDirectory;
    }


    /**
     * Extracts every entry into Extracted/originalName, and that folder is created only if its
     * parent exists. An empty password opens the archive without one. zip4j's ZipException is an
     * IOException, which is why the throws clause covers it.
     */
    public static void UnzipFiles(Context context, File mFile, String password, String originalName) throws IOException {
        if (password.equals("")) {
            ZipFile zipFile = new ZipFile(mFile);
            zipFile.extractAll(getExtractedDiractory(context, originalName).getAbsolutePath());
        } else {
            ZipFile zipFile = new ZipFile(mFile, password.toCharArray());
            zipFile.extractAll(getExtractedDiractory(context, originalName).getAbsolutePath()
            );
        }
    }

    /**
     * Opens the archive at the given path and reports whether zip4j finds it encrypted. A problem
     * reading the file surfaces as ZipException.
     */
    public static boolean IsPasswordProtected(String filepath) throws ZipException {
        ZipFile zipFile = new ZipFile(filepath);
        return zipFile.isEncrypted();
    }

}
