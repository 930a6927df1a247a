/*
 * Holds the views of one file row so an adapter can fill name, size, date, icon and checkbox
 * without looking them up again; the constructor only stores each passed view in its final field.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of one file row (layout file_item).
 */
public final class FileItemBinding {
    public final LinearLayout root;
    public final AppCompatTextView nameText;
    public final AppCompatImageView iconView;
    public final CheckBox checkBox;
    public final AppCompatTextView sizeText;
    public final AppCompatImageView menuButton;
    public final AppCompatTextView dateText;
    public final AppCompatImageView downArrow;
    public final LinearLayoutCompat upContainer;

    /**
     * Parameters are positional and several share a type (three image views, three text views), so
     * a swapped argument compiles but fills the wrong view.
     */
    public FileItemBinding(LinearLayout root, AppCompatTextView nameText, AppCompatImageView iconView, CheckBox checkBox,
                           AppCompatTextView sizeText, AppCompatImageView menuButton, AppCompatTextView dateText,
                           AppCompatImageView downArrow, LinearLayoutCompat upContainer) {
        this.root = root;
        this.nameText = nameText;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.sizeText = sizeText;
        this.menuButton = menuButton;
        this.dateText = dateText;
        this.downArrow = downArrow;
        this.upContainer = upContainer;
    }
}
