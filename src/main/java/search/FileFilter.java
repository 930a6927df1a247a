/*
 * Narrows the picker's rows to names matching a search query: performFiltering builds the matching
 * list, and publishResults swaps it into the adapter's displayed rows and redraws.
 */
package search;

import android.widget.Filter;

import java.util.ArrayList;

import app.breadcrumb.FileAdapter;
import model.PathEntry;

/**
 * Filters the adapter's rows by name: an empty query gives back all files, otherwise the rows
 * whose lowercased name contains the trimmed, lowercased query.
 */
public final class FileFilter extends Filter {
    public final FileAdapter adapter;

    public FileFilter(FileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        ArrayList result;
        if (query == null || query.length() == 0) {
            // An empty query hands back allFiles itself, not a copy.
            result = adapter.allFiles;
        } else {
            // Only the query is trimmed, so "  Doc " matches "my_docs.zip"; a query of only spaces
            // trims to empty and matches every row.
            String needle = query.toString().toLowerCase().trim();
            result = new ArrayList();
            for (Object item : adapter.allFiles) {
                if (((PathEntry) item).file.getName().toLowerCase().contains(needle)) {
                    result.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.displayedFiles = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
