/*
 * Shows files from four category folders (images, videos, audios, documents) in four pager tabs.
 * The "type" extra picks the folder set: "compressed" uses ZipUtils.getRequireDirectory and
 * "extract" uses ZipUtils.getExtractedDiractory, both keyed by the category string resources.
 * getFiles turns each folder's entries into DataModels, and MyPagerAdapter puts each list, with
 * the filesType tag and folder name, into the arguments of a new UniversalFragment for its tab.
 * Any other or missing type leaves the pager without an adapter.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valreria.reader.zip.unzip.FileManager.Fragments.UniversalFragment;
import com.valreria.reader.zip.unzip.FileManager.Model.DataModel;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.databinding.ActivityDisplayCompressUncompressrBinding;
import com.valreria.reader.zip.unzip.FileManager.utils.ZipUtils;

import java.io.File;
import java.util.ArrayList;

public class DisplayCompressUncompress extends AppCompatActivity {

    ActivityDisplayCompressUncompressrBinding binding;
    FragmentPagerAdapter adapterViewPager;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDisplayCompressUncompressrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;
        String getALL = getIntent().getStringExtra("type");
        // Archives view: the pages are tagged "zipFiles".
        if (getALL != null && getALL.compareTo("compressed") == 0) {
            String imagePath= ZipUtils.getRequireDirectory(context,context.getString(R.string.images)).getAbsolutePath();
            String videosPath= ZipUtils.getRequireDirectory(context,context.getString(R.string.videos)).getAbsolutePath();
            String audiosPath= ZipUtils.getRequireDirectory(context,context.getString(R.string.audios)).getAbsolutePath();
            String documentsPath= ZipUtils.getRequireDirectory(context,context.getString(R.string.documents)).getAbsolutePath();

            ArrayList<DataModel> imagesList = getFiles(imagePath, "image");
            ArrayList<DataModel> videosList = getFiles(videosPath, "video");
            ArrayList<DataModel> audiosList = getFiles(audiosPath, "audio");
            ArrayList<DataModel> documentsList = getFiles(documentsPath, "document");

            adapterViewPager = new MyPagerAdapter(context,getSupportFragmentManager(), imagesList, videosList, audiosList, documentsList,"zipFiles");
            binding.vpPager.setAdapter(adapterViewPager);
        }
        // Extracted view: the pages are tagged "orignalFiles". A single string can match only one
        // of the two checks, so at most one adapter is set.
        if (getALL != null && getALL.compareTo("extract") == 0) {
            String imagePath= ZipUtils.getExtractedDiractory(context,context.getString(R.string.images)).getAbsolutePath();
            String videosPath= ZipUtils.getExtractedDiractory(context,context.getString(R.string.videos)).getAbsolutePath();
            String audiosPath= ZipUtils.getExtractedDiractory(context,context.getString(R.string.audios)).getAbsolutePath();
            String documentsPath= ZipUtils.getExtractedDiractory(context,context.getString(R.string.documents)).getAbsolutePath();

            ArrayList<DataModel> imagesList = getFiles(imagePath, "image");
            ArrayList<DataModel> videosList = getFiles(videosPath, "video");
            ArrayList<DataModel> audiosList = getFiles(audiosPath, "audio");
            ArrayList<DataModel> documentsList = getFiles(documentsPath, "document");

            adapterViewPager = new MyPagerAdapter(context,getSupportFragmentManager(), imagesList, videosList, audiosList, documentsList,"orignalFiles");
            binding.vpPager.setAdapter(adapterViewPager);

        }
    }
    /**
     * Lists only the direct entries of the folder, in whatever order listFiles gives, with the
     * size from File.length as a string.
     */
    private ArrayList<DataModel> getFiles(String path, String type) {
        ArrayList<DataModel> pathList = new ArrayList<>();
        File directory = new File(path);
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a readable directory, and the result is then
        // an empty list.
        if (files != null) {

            for (int i = 0; i < files.length; i++) {
                // The extension is the text after the last dot of the name. For "b.zip" it is
                // "zip"; a name with no dot gives the whole name, since lastIndexOf returns -1
                // and -1 + 1 = 0.
                DataModel pathModel = new DataModel(files[i].getName(),
                        String.valueOf(files[i].length()), files[i].getPath(), type,
                        files[i].getName().substring(files[i].getName().lastIndexOf(".") + 1));
                pathList.add(pathModel);
            }
        }
        return pathList;
    }


    /**
     * Makes one UniversalFragment per tab from the four lists given at construction.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Matches the four cases in getItem, so positions run from 0 to 3.
         */
        private int TAB_COUNT = 4;
        ArrayList<DataModel> images;
        ArrayList<DataModel> videos;
        ArrayList<DataModel> audios;
        ArrayList<DataModel> documents;
        String filesType;
        Context context;

        public MyPagerAdapter(Context context,FragmentManager fragmentManager, ArrayList<DataModel> images, ArrayList<DataModel> videos, ArrayList<DataModel> audios, ArrayList<DataModel> documents,String extractCompress) {
            super(fragmentManager);
            this.images = images;
            this.videos = videos;
            this.audios = audios;
            this.documents = documents;
            this.filesType=extractCompress;
            this.context=context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelableArrayList("fileList", images);
                    bundle1.putString("filesType",filesType);
                    bundle1.putString("foldername",context.getString(R.string.images));
                    UniversalFragment fragment1 = new UniversalFragment();
                    fragment1.setArguments(bundle1);
                    return fragment1;
                case 1:
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArrayList("fileList", videos);
                    bundle2.putString("filesType",filesType);
                    bundle2.putString("foldername",context.getString(R.string.videos));
                    UniversalFragment fragment2 = new UniversalFragment();
                    fragment2.setArguments(bundle2);
                    return fragment2;
                case 2:
                    Bundle bundle3 = new Bundle();
                    bundle3.putParcelableArrayList("fileList", audios);
                    bundle3.putString("filesType",filesType);
                    bundle3.putString("foldername",context.getString(R.string.audios));
                    UniversalFragment fragment3 = new UniversalFragment();
                    fragment3.setArguments(bundle3);
                    return fragment3;
                case 3:
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelableArrayList("fileList", documents);
                    bundle4.putString("filesType",filesType);
                    bundle4.putString("foldername",context.getString(R.string.documents));
                    UniversalFragment fragment4 = new UniversalFragment();
                    fragment4.setArguments(bundle4);
                    return fragment4;
                default:
                    // Not reached while getCount returns 4, since the pager only asks for
                    // positions 0 to 3.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles are fixed English strings, while the folder names passed to the fragments
            // come from string resources.
            if (position == 0) {
                return "Images";
            } else if (position == 1) {
                return "Videos";
            } else if (position == 2) {
                return "Audios";
            } else {
                return "Documents";
            }
        }
    }
}
