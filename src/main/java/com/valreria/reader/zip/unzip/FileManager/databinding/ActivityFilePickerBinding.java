/*
 * Wraps the inflated file picker layout and looks up each of its views once by id, so
 * FilePickerActivity reaches them as final fields instead of repeated lookups. Instances come only
 * from inflate, which builds the view tree and hands it to the private constructor.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valreria.reader.zip.unzip.FileManager.R;

/**
 * View binding of the file picker screen.
 */
public final class ActivityFilePickerBinding {
    public final LinearLayout root;
    public final RelativeLayout pickerSelectionBar;       // shown while files are selected
    public final RecyclerView pickerBreadcrumbs;
    public final TextView pickerSelectedCount;
    public final TextView pickerSelectionOptions;         // opens the selection bottom sheet
    public final Spinner pickerSort;                      // sort choices
    public final LinearLayoutCompat pickerEmpty;          // empty view of the first load
    public final LottieAnimationView pickerLoading;
    public final RelativeLayout pickerNoFiles;            // empty view of later refreshes
    public final RecyclerView pickerList;                 // file list
    public final AppCompatEditText pickerSearch;

    /**
     * The cast requires the layout's top view to be a LinearLayout; any other root fails here with
     * a ClassCastException. Each lookup searches below that root, and an id the layout lacks
     * leaves its field null.
     */
    private ActivityFilePickerBinding(View root) {
        this.root = (LinearLayout) root;
        this.pickerSelectionBar = root.findViewById(R.id.picker_selection_bar);
        this.pickerBreadcrumbs = root.findViewById(R.id.picker_breadcrumbs);
        this.pickerSelectedCount = root.findViewById(R.id.picker_selected_count);
        this.pickerSelectionOptions = root.findViewById(R.id.picker_selection_options);
        this.pickerSort = root.findViewById(R.id.picker_sort);
        this.pickerEmpty = root.findViewById(R.id.picker_empty);
        this.pickerLoading = root.findViewById(R.id.picker_loading);
        this.pickerNoFiles = root.findViewById(R.id.picker_no_files);
        this.pickerList = root.findViewById(R.id.picker_list);
        this.pickerSearch = root.findViewById(R.id.picker_search);
    }

    /**
     * Inflating with no parent and attachToRoot false returns a detached tree; the caller must
     * still attach root itself, as FilePickerActivity.onCreate does with
     * setContentView(binding.root).
     */
    public static ActivityFilePickerBinding inflate(LayoutInflater inflater) {
        return new ActivityFilePickerBinding(inflater.inflate(R.layout.activity_file_picker, null, false));
    }
}
