/*
 * Shows a list of file entries in a RecyclerView, each row with name, size, doc type, a thumbnail
 * or type icon, and a checkbox, and lets the list be narrowed by name. The constructor keeps the
 * full list in dataList and starts mFilteredList as that same list. Binding and the item count
 * always read mFilteredList, and the filter builds a subset from dataList and swaps it in.
 * Checkbox taps update the entry's check status and a running count, and the count drives the open
 * and close callbacks on the listener passed to the constructor.
 */
package com.valreria.reader.zip.unzip.FileManager.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valreria.reader.zip.unzip.FileManager.Interfaces.InterfaceRecycler;
import com.valreria.reader.zip.unzip.FileManager.Model.DataModel;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.databinding.ItemlistBinding;

import java.util.ArrayList;

public class CompressAdapter extends RecyclerView.Adapter<CompressAdapter.CustomViewHolder>  implements Filterable {
    /**
     * Full list that the filter searches; it is the caller's list object, kept by reference.
     */
    private ArrayList<DataModel>  dataList;
    private Activity activity;
    /**
     * User checks minus user unchecks since this adapter was made; it starts at 0 whatever check
     * statuses the entries already carry.
     */
    private int checkFlag = 0;
    /**
     * List that rows are bound and counted from; position always indexes this list, not dataList.
     */
    private ArrayList<DataModel> mFilteredList;
    InterfaceRecycler interfaceRecycler;


    /**
     * constructor for adapter with listener
     */
    public CompressAdapter(Activity activity, ArrayList<DataModel> dataList, InterfaceRecycler interfaceRecycler){
        this.activity = activity;
        this.dataList = dataList;
        // Both fields point at one list until a filter runs, so check status changes land in the
        // caller's list too.
        mFilteredList = dataList;
        this.interfaceRecycler = interfaceRecycler;
    }


    /**
     * view binder
     */
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemlistBinding binding = ItemlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding, this);
    }



    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // set data to binded view
        DataModel dataModel = mFilteredList.get(position);

        holder.binding.fileName.setText(dataModel.getName());
        String fileSize = "Size: " + dataModel.getSize();
        holder.binding.fileSize.setText(fileSize);
        String type = "Type: " + dataModel.getDocType();
        holder.binding.fileType.setText(type);
        // This runs before this bind's listener is attached, so a listener left from an earlier
        // bind of the recycled row may fire; its isPressed tests keep it from changing the count
        // or any status.
        holder.binding.checkbox.setChecked(dataModel.getCheckStatus());

        // Only image and video rows load a thumbnail from the file path. The icon checks below run
        // after this call, so a matching doc type still sets a fixed icon on the same view. Other
        // rows drop a recycled row's pending load and picture first.
        if(dataModel.getType().equalsIgnoreCase("image") || dataModel.getType().equalsIgnoreCase("video")) {
            // centerCrop with the RESOURCE disk strategy caches the cropped, decoded thumbnail
            // rather than the source file, and the request follows the activity's lifecycle.
            Glide.with(activity)
                    .applyDefaultRequestOptions(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .load(dataModel.getPath())
                    .into(holder.binding.imageView);
        } else {
            Glide.with(activity).clear(holder.binding.imageView);
            holder.binding.imageView.setImageDrawable(null);
        }

        // checking file type and placing icons
        if(dataModel.getDocType().equalsIgnoreCase("pdf")){
            holder.binding.imageView.setImageResource(R.drawable.pdf_file_icon);
        }
        else if(dataModel.getDocType().equalsIgnoreCase("docx") || dataModel.getDocType().equalsIgnoreCase("doc")){
            holder.binding.imageView.setImageResource(R.drawable.ic_word);
        }
        else if(dataModel.getDocType().equalsIgnoreCase("pptx") || dataModel.getDocType().equalsIgnoreCase("ppt")){
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt);
        } else if(dataModel.getDocType().equalsIgnoreCase("txt")){
            holder.binding.imageView.setImageResource(R.drawable.ic_text_doc);
        } else if(dataModel.getDocType().equalsIgnoreCase("xlsx") || dataModel.getDocType().equalsIgnoreCase("xls")){
            holder.binding.imageView.setImageResource(R.drawable.ic_excel);
        } else if(dataModel.getDocType().equalsIgnoreCase("mp3") || dataModel.getDocType().equalsIgnoreCase("m4a") ||  dataModel.getDocType().equalsIgnoreCase("aac") ||dataModel.getDocType().equalsIgnoreCase("wav")){
            holder.binding.imageView.setImageResource(R.drawable.ic_music);
        }


        // checkbox functioning... interface for communicating activity
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user tap, so setChecked calls from binding do not
            // count. Example: checking two rows takes the count 0 to 1 (open) then 2 (no call);
            // unchecking one returns to 1 and calls open again, and unchecking the last reaches 0
            // and calls close.
            if( buttonView.isPressed() && isChecked) {
                checkFlag += 1;
                mFilteredList.get(position).setCheckStatus(true);
            } else if(buttonView.isPressed() && !isChecked) {
                checkFlag -= 1;
                mFilteredList.get(position).setCheckStatus(false);
            }
            if(checkFlag == 1){
                interfaceRecycler.open();
            }else if(checkFlag == 0){
                interfaceRecycler.close();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * getFilter for allowing filtering
     */
    @Override
    public Filter getFilter() {
        return new Filter() {

            // for filtering content
            @Override
            protected FilterResults performFiltering(CharSequence constraint){
                String charString = constraint.toString();
                // This runs on the filter thread, so the result stays local; only publishResults,
                // on the UI thread, swaps the list that rows bind from.
                ArrayList<DataModel> filtered;
                if (charString.isEmpty()) {
                    filtered = dataList;
                } else {
                    ArrayList<DataModel>  filteredList = new ArrayList<>();
                    for (DataModel CViT : dataList) {
                        // Matching is a case-insensitive substring test on the name, so the query
                        // "Rep" keeps "annual_report.pdf".
                        if (CViT.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(CViT);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering above always stores an ArrayList of
                // DataModel.
                mFilteredList = (ArrayList<DataModel>) filterResults.values;
                // The new list can differ in any way, so every row is rebound and positions are
                // renumbered.
                notifyDataSetChanged();
            }
        };
    }


    /**
     * class to link view with adapter
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder  {
        ItemlistBinding binding;
        final CompressAdapter mAdapter;
        public CustomViewHolder(ItemlistBinding binding, CompressAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.mAdapter = adapter;
        }
    }

}
