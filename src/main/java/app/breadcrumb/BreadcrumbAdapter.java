/*
 * Shows each directory-stack entry as one clickable breadcrumb row labelled with the entry's file
 * name. onCreateViewHolder inflates a row and wraps it in a BreadcrumbViewHolder; onBindViewHolder
 * fills in the name and colour and attaches a BreadcrumbClickListener for that position. The list
 * passed to the constructor is stored as given, so the row count is the size of that list at each
 * call.
 */
package app.breadcrumb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valreria.reader.zip.unzip.FileManager.R;

import java.util.ArrayList;

import callbacks.DirectoryStackListener;
import androidx.core.content.ContextCompat;

public final class BreadcrumbAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Elements are expected to be model.PathEntry objects, since binding casts each one without
     * checking.
     */
    public final ArrayList stack;
    public final DirectoryStackListener listener;

    public BreadcrumbAdapter(Context context, ArrayList arrayList, DirectoryStackListener directoryStackListener) {
        this.context = context;
        this.stack = arrayList;
        this.listener = directoryStackListener;
    }

    @Override
    public final int getItemCount() {
        return this.stack.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int i) {
        BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) itemHolder;

        ArrayList arrayList = this.stack;
        // Only the file's last name segment is shown, not its full path.
        breadcrumbViewHolder.nameView.setText(((model.PathEntry) arrayList.get(i)).file.getName());
        TextView textView = breadcrumbViewHolder.nameView;
        Context context = this.context;
        // The last entry is the current directory and is highlighted
        textView.setTextColor(ContextCompat.getColor(context, i == arrayList.size() - 1 ? R.color.blue : R.color.gray_light));
        // A new listener is made on every bind and keeps the position it was bound with; for a
        // three-entry stack, row 0 gets position 0 and row 2 gets position 2.
        breadcrumbViewHolder.itemView.setOnClickListener(new BreadcrumbClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_breadcrumb, recyclerView, false);
        return new BreadcrumbViewHolder(inflate);
    }
}
