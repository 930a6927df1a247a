/*
 * Holds the picker's search field so other code reaches it through one reference.
 */
package search;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The picker's search bar.
 */
public final class SearchBinding {
    public final AppCompatEditText searchInput;

    public SearchBinding(AppCompatEditText searchInput) {
        this.searchInput = searchInput;
    }
}
