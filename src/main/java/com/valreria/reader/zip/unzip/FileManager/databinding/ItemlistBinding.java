/*
 * Binds one row of the itemlist layout, a CardView holding a checkbox, an image and four text
 * fields, to an object with a typed field per view. Both inflate overloads end in bind, which
 * checks six child ids in order and throws naming the first absent one. The selection card is not
 * a child: it is the root view itself, so it needs no lookup and can never be reported missing.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class ItemlistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileProtection;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView r1Select;

  private ItemlistBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull TextView fileName, @NonNull TextView fileProtection, @NonNull TextView fileSize,
      @NonNull TextView fileType, @NonNull AppCompatImageView imageView,
      @NonNull CardView r1Select) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fileName = fileName;
    this.fileProtection = fileProtection;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.imageView = imageView;
    this.r1Select = r1Select;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the returned root is this row's CardView even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.itemlist, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_protection;
      TextView fileProtection = rootView.findViewById(id);
      if (fileProtection == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_type;
      TextView fileType = rootView.findViewById(id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The same CardView object becomes both rootView and r1Select, so getRoot() and r1Select are
      // interchangeable; a root of another type fails this cast with ClassCastException.
      CardView r1Select = (CardView) rootView;

      return new ItemlistBinding((CardView) rootView, checkbox, fileName, fileProtection, fileSize,
          fileType, imageView, r1Select);
    }
    // id holds whichever of the six lookups failed, for example R.id.file_size when checkbox,
    // file_name and file_protection exist but file_size does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
