/*
 * Lists either extracted files or archives, depending on a mode string fixed at construction, with
 * a name filter and checkbox selection. Rows bind from mFilteredList, which starts as the caller's
 * fileList and is replaced by the filter with a name-matched subset or fileList itself. In
 * "extractedFiles" mode, image and video rows get a loaded thumbnail and known document types get
 * fixed icons. Every other row is handled as an archive: it shows the compressed icon and, when
 * ZipUtils reports a password, a protection label. Checkbox taps keep a running count that calls
 * open at 1 and close at 0 on the given listener.
 */
package com.valreria.reader.zip.unzip.FileManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
import com.valreria.reader.zip.unzip.FileManager.utils.ZipUtils;

import java.util.ArrayList;

import net.lingala.zip4j.exception.ZipException;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.CustomViewHolder>  implements Filterable {
    private ArrayList<DataModel>  fileList;
    private Context context;
    /**
     * Mode string set by the caller; only "extractedFiles", compared ignoring case, turns on
     * thumbnails and document icons.
     */
    private String filesType;
    /**
     * User checks minus user unchecks; it starts at 0 regardless of check statuses already in the
     * list.
     */
    private int checkFlag = 0;
    /**
     * Source for binding and item count; it starts as the same object as fileList.
     */
    private ArrayList<DataModel> mFilteredList;
    InterfaceRecycler interfaceRecycler;

    public ViewPagerAdapter(Context context, ArrayList<DataModel> fileList, InterfaceRecycler interfaceRecycler,   String filesType){
        this.context = context;
        this.fileList = fileList;
        // Sharing one list means check status changes from taps reach the caller's list until a
        // filter replaces this field.
        this.mFilteredList = fileList;
        this.interfaceRecycler = interfaceRecycler;
        this.filesType = filesType;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemlistBinding binding = ItemlistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CustomViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // position indexes the filtered list, so after a filter the same position can name a
        // different entry.
        DataModel dataModel = mFilteredList.get(position);

        holder.binding.fileName.setText(dataModel.getName());
        String fileSize = "Size: " + dataModel.getSize();
        holder.binding.fileSize.setText(fileSize);
        // Checking from code here can trigger a listener still attached from an earlier bind;
        // isPressed is false then, so no status or count changes.
        holder.binding.checkbox.setChecked(dataModel.getCheckStatus());

        String type = "Type: " + dataModel.getDocType();
        holder.binding.fileType.setText(type);

        // The filesType test is repeated in every branch. When it fails, the row always falls
        // through to the compressed-archive branch, the only one that shows the protection label.
        holder.binding.fileProtection.setVisibility(View.GONE);
        // Example: in "extractedFiles" mode a row of doc type "zip" matches no branch below and
        // goes to the archive branch, while an "image" row loads its file as a thumbnail.
        if(filesType.equalsIgnoreCase("extractedFiles") && (dataModel.getType().equalsIgnoreCase("image") || dataModel.getType().equalsIgnoreCase("video"))){
            // centerCrop with the RESOURCE disk strategy caches the cropped thumbnail, not the
            // source file.
            Glide.with(context)
                    .applyDefaultRequestOptions(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .load(dataModel.getPath())
                    .into(holder.binding.imageView);
        }
        else if(filesType.equalsIgnoreCase("extractedFiles") && dataModel.getDocType().equalsIgnoreCase("pdf")){
            holder.binding.imageView.setImageResource(R.drawable.pdf_file_icon);
        }

        else if(filesType.equalsIgnoreCase("extractedFiles") && (dataModel.getDocType().equalsIgnoreCase("mp3") || dataModel.getDocType().equalsIgnoreCase("m4a") || dataModel.getDocType().equalsIgnoreCase("aac") || dataModel.getDocType().equalsIgnoreCase("wav"))){
            holder.binding.imageView.setImageResource(R.drawable.ic_music);
        }

        else if(filesType.equalsIgnoreCase("extractedFiles") && (dataModel.getDocType().equalsIgnoreCase("docx") || dataModel.getDocType().equalsIgnoreCase("doc"))){
            holder.binding.imageView.setImageResource(R.drawable.ic_word);
        }

        else if(filesType.equalsIgnoreCase("extractedFiles") && dataModel.getDocType().equalsIgnoreCase("txt")){
            holder.binding.imageView.setImageResource(R.drawable.ic_text_doc);

        } else if(filesType.equalsIgnoreCase("extractedFiles") && (dataModel.getDocType().equalsIgnoreCase("xlsx") || dataModel.getDocType().equalsIgnoreCase("xls"))){
            holder.binding.imageView.setImageResource(R.drawable.ic_excel);

        } else if(filesType.equalsIgnoreCase("extractedFiles") && (dataModel.getDocType().equalsIgnoreCase("pptx") || dataModel.getDocType().equalsIgnoreCase("ppt"))){
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt);

        }
        else{
            //checking whether folder is password protected or not
            try {
                // This reads the archive at the entry's path during binding, and the result is not
                // stored, so each rebind of the row repeats the check.
                if(ZipUtils.IsPasswordProtected(dataModel.getPath())){
                    holder.binding.fileProtection.setVisibility(View.VISIBLE);
                    holder.binding.fileProtection.setText(R.string.password_protected);
                }else{
                    holder.binding.fileProtection.setVisibility(View.GONE);
                }
            } catch (ZipException e) {
                e.printStackTrace();
            }
            // Set after the check whatever its outcome, so every archive row gets this icon.
            holder.binding.imageView.setImageResource(R.drawable.ic_compressed);

        }



        // Each bind replaces the listener, and the lambda captures this bind's position.
        holder.binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: two taps to check take the count 0 to 1 (open) then 2 (no call); unchecking
            // both goes 2 to 1 (open again) then 0 (close).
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
        // Counts the filtered list, so a filter with no matches shows an empty list.
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query resets to the full fileList, and no copy is made. This runs on the
                // filter thread, so the result stays local until publishResults swaps it in.
                String charString = constraint.toString();
                ArrayList<DataModel> filtered;
                if (charString.isEmpty()) {
                    filtered = fileList;
                } else {
                    ArrayList<DataModel>  filteredList = new ArrayList<>();
                    for (DataModel CViT : fileList) {
                        // Case-insensitive substring test on the name; the query "Doc" keeps
                        // "my_docs.zip".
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
                // Safe to cast because performFiltering always stores an ArrayList of DataModel.
                mFilteredList = (ArrayList<DataModel>) filterResults.values;
                // The filtered list can change size and order freely, so all rows are rebound.
                notifyDataSetChanged();
            }
        };
    }


    public static class CustomViewHolder extends RecyclerView.ViewHolder  {
        ItemlistBinding binding;
        ViewPagerAdapter mAdapter;
        public CustomViewHolder(ItemlistBinding binding, ViewPagerAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.mAdapter = adapter;
        }
    }

}
