/*
 * Shows a list of archives or of extracted files passed in through fragment arguments, and lets
 * the user share, delete or extract the entries that are checked. The fragment gives itself to
 * ViewPagerAdapter as the InterfaceRecycler, and its open and close show or hide the bottom action
 * bar. Delete and extract each copy the checked entries into a new list and hand it to an
 * AsyncTask, which works off the UI thread behind a progress dialog. filesList is shared by the
 * fragment, the adapter and the delete task, which takes the deleted entries out of it once the
 * work is done. A search box in the options menu filters the adapter as the query changes.
 */
package com.valreria.reader.zip.unzip.FileManager.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.module.ads.AddInitilizer;
import com.module.ads.OnAdsClosedCallBack;
import dev.shreyaspatil.MaterialDialog.BottomSheetMaterialDialog;
import com.valreria.reader.zip.unzip.FileManager.Interfaces.InterfaceRecycler;
import com.valreria.reader.zip.unzip.FileManager.Interfaces.StringsConstants;
import com.valreria.reader.zip.unzip.FileManager.Model.DataModel;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.adapter.ViewPagerAdapter;
import com.valreria.reader.zip.unzip.FileManager.databinding.ConnectDialogBinding;
import com.valreria.reader.zip.unzip.FileManager.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class UniversalFragment extends Fragment implements InterfaceRecycler {

    /**
     * Comes from the "fileList" argument and is given to the adapter. The arguments must carry it,
     * because onCreateView reads its size whether or not arguments were found.
     */
    private ArrayList<DataModel> filesList;
    /**
     * Bound in onCreateView, so open and close work only after the view has been created.
     */
    private LinearLayout bottomTab;
    /**
     * Target folder name from the "foldername" argument, passed unchanged to every unzip call.
     */
    String folderName;
    /**
     * Built anew for each view. Its close callback runs deleteFunc, so when an interstitial is
     * shown, deletion waits until the ad is closed.
     */
    AddInitilizer addInitilizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set only when a filesType argument is present. Search checks it for null, and the delete
     * task uses it directly.
     */
    private ViewPagerAdapter mAdapter;

    @SuppressLint({"Range", "ResourceAsColor", "UseRequireInsteadOfGet"})
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_universal, container, false);

        // Without this, onCreateOptionsMenu is never called and the search box is never wired.
        setHasOptionsMenu(true);
        AnimatedRecyclerView recyclerView = layout.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        bottomTab = layout.findViewById(R.id.tabs);
        TextView extractButton = layout.findViewById(R.id.extract_btn);
        TextView shareButton = layout.findViewById(R.id.share_btn);
        TextView deleteButton = layout.findViewById(R.id.delete_btn);
        TextView textView = layout.findViewById(R.id.tv_no_files);
        View lastView = layout.findViewById(R.id.last_view);
        // This callback is the second way into deleteFunc. The delete dialog below calls
        // deleteFunc directly only when no interstitial is shown.
        addInitilizer = new AddInitilizer(requireContext(), requireActivity(), new OnAdsClosedCallBack() {
            @Override
            public void onCallBack() {
                deleteFunc();
            }
        });
        if (getArguments() != null) {
            filesList = getArguments().getParcelableArrayList("fileList");
            String filesType = getArguments().getString("filesType");
            folderName = getArguments().getString("foldername");
            // Any filesType other than "zipFiles" (case ignored) gets the extracted-files setup
            // with the extract button hidden. A null filesType sets no adapter at all.
            if (filesType != null) {
                if (filesType.equalsIgnoreCase("zipFiles")) {
                    setToolbarTitle("Zip Files");
                    mAdapter = new ViewPagerAdapter(getContext(), filesList, this, "zipFiles");
                    recyclerView.setAdapter(mAdapter);

                } else {
                    extractButton.setVisibility(View.GONE);
                    lastView.setVisibility(View.GONE);
                    setToolbarTitle("Extracted Files");
                    mAdapter = new ViewPagerAdapter(getContext(), filesList, this, "extractedFiles");
                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
        // An empty list shows the no-files text and loads no ad. Otherwise the ad container is
        // made visible and filled.
        if (filesList.size() == 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            layout.findViewById(R.id.add_container).setVisibility(View.VISIBLE);
            addInitilizer.adInitializer(layout.findViewById(R.id.nativeTemplateView), layout.findViewById(R.id.temp_add_text), layout.findViewById(R.id.add_container));
        }


        // Hands ZipUtils the whole filesList, not a checked subset like the ones delete and
        // extract build.
        shareButton.setOnClickListener(view -> {
            ZipUtils.shareMultipleFiles(filesList, getActivity());
        });

        deleteButton.setOnClickListener(view -> {
            // getActivityNonNull throws if the fragment is detached, so the dialog always gets a
            // real activity.
            new BottomSheetMaterialDialog.Builder(getActivityNonNull())
                    .setTitle("Delete?")
                    .setMessage("Are you sure want to Delete?")
                    .setCancelable(false)
                    .setPositiveButton("Delete", R.drawable.ic_delete, (dialogInterface, which) -> {
                        try {
                            dialogInterface.dismiss();
                            // Delete right away unless an interstitial is shown; its close callback deletes then.
                            if (!addInitilizer.showInterstailAdd()) {
                                deleteFunc();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    })
                    .setNegativeButton("Cancel", R.drawable.ic_close, (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                    })
                    .setAnimation(R.raw.animation_delete)
                    .build()
                    .show();

        });

        extractButton.setOnClickListener(view -> {

            // Password dialog for extraction. Leaving the field blank is allowed, as the
            // description text tells the user.
            Dialog dialog = new Dialog(getActivityNonNull(), R.style.AppTheme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            ConnectDialogBinding binding = ConnectDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            binding.okButton.setText(StringsConstants.EXTRACT_BUTTON);
            binding.passwordDescription.setText(StringsConstants.LEAVE_BLANK_DESCRIPTION);
            binding.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field gives an empty string, and that string is passed to the unzip
                    // call as it is.
                    String password = Objects.requireNonNull(binding.textPassword.getText()).toString();
                    extractFunc(password);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        return layout;
    }

    /**
     * Collects the checked entries. If none are checked, the task still runs with an empty list:
     * it shows the progress dialog and then toasts "Files Extracted", since failed stays false.
     */
    public void extractFunc(String password) {
        ArrayList<DataModel> filesToUncompress = new ArrayList<>();
        for (DataModel fileModel : filesList) {
            if (fileModel.getCheckStatus()) {
                filesToUncompress.add(fileModel);
            }
        }
        new UnZipList(filesToUncompress, password).execute();
    }

    /**
     * Extracts each archive in list order, using the same password and the same folderName for all
     * of them.
     */
    class UnZipList extends AsyncTask<Void, Void, Void> {
        ArrayList<DataModel> fileToUncompress;
        ProgressDialog progressDialog;
        String password;
        /**
         * Starts false and becomes true once any archive throws IOException. A later success does
         * not reset it.
         */
        boolean failed;

        public UnZipList(ArrayList<DataModel> fileToUncompress, String password) {
            this.fileToUncompress = fileToUncompress;
            this.password = password;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // getContext() is read at run time, so the fragment must still be attached when the
            // task starts; the work and the end go on without it if the screen is gone.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Extracting...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // A detached fragment has no context, and its activity already took the dialog down.
            if (getContext() != null) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), failed ? "Extraction failed" : "Files Extracted", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A failing archive is logged and skipped, so the remaining archives are still tried
            // and the toast then says that extraction failed.
            for (DataModel fileModel : fileToUncompress) {
                try {
                    // Takes the context from the dialog created in onPreExecute, so the background
                    // loop does not call back into the fragment.
                    ZipUtils.UnzipFiles(progressDialog.getContext(), new File(fileModel.getPath()), password, folderName);
                } catch (IOException e) {
                    e.printStackTrace();
                    failed = true;
                }
            }
            return null;
        }
    }

    /**
     * Collects checked entries first so the task removes them from filesList without changing the
     * list being iterated here.
     */
    public void deleteFunc() {
        // If nothing is checked, the task gets an empty list, deletes nothing, and still shows
        // "Files Deleted".
        ArrayList<DataModel> filesToDelete = new ArrayList<>();
        for (DataModel fileModel : filesList) {
            if (fileModel.getCheckStatus()) {
                filesToDelete.add(fileModel);
            }
        }
        new DeleteListClass(filesToDelete).execute();
    }

    /**
     * Deletes the files on the background thread, then updates the shared list and the adapter on
     * the UI thread.
     */
    class DeleteListClass extends AsyncTask<Void, Void, Void> {
        ArrayList<DataModel> filesToDelete;
        ProgressDialog progressDialog;

        public DeleteListClass(ArrayList<DataModel> filesToDelete) {
            this.filesToDelete = filesToDelete;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Deleting...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The adapter holds the same filesList, so the entries leave it here, on the UI thread,
            // right before the adapter is notified.
            filesList.removeAll(filesToDelete);
            // Runs even when the fragment is detached. Only the dialog dismissal and the toast are
            // guarded.
            mAdapter.notifyDataSetChanged();
            if (getContext() != null) {
                progressDialog.dismiss();
                Toast.makeText(getContext(), "Files Deleted", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (DataModel fileModel : filesToDelete) {
                File fileToDelete = new File(fileModel.getPath());
                // The boolean result of delete() is not checked, so an entry leaves the list and
                // the toast appears whether or not its file is gone.
                fileToDelete.delete();
            }
            return null;
        }
    }

    public void setToolbarTitle(String toolbarTitle) {
        // requireActivity throws when the fragment is detached. The cast needs the host to be an
        // AppCompatActivity, and the title is skipped when there is no action bar.
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar())
                    .setTitle(toolbarTitle);
        }
    }

    @Override
    public void open() {
        bottomTab.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        bottomTab.setVisibility(View.GONE);
    }

    @Override
    public void dialogClick() {

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        // getActionView returns the SearchView declared for the search item in menu_main, and the
        // cast depends on that declaration.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        search(searchView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void search(SearchView searchView) {

        // Submitting returns false, so the SearchView keeps its default behaviour. Each text
        // change, including clearing the field, filters the adapter with the new text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // filter the list as the query changes
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(newText);
                }

                return true;
            }
        });
    }

    /**
     * Turns a null activity into a RuntimeException with a message, instead of letting a null
     * reach the dialog builders.
     */
    private FragmentActivity getActivityNonNull() {
        if (super.getActivity() == null) {
            throw new RuntimeException("null returned from getActivity()");
        }
        return super.getActivity();
    }

}
