/*
 * Binds the activity_display_compress_uncompressr layout, whose LinearLayout root must contain a
 * ViewPager with id vpPager. Inflating delegates to bind, which checks for that single view and
 * either returns the holder or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class ActivityDisplayCompressUncompressrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpPager;

  private ActivityDisplayCompressUncompressrBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayCompressUncompressrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayCompressUncompressrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout parameters. The addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_display_compress_uncompressr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayCompressUncompressrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpPager;
      ViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityDisplayCompressUncompressrBinding((LinearLayout) rootView, vpPager);
    }
    // Reached only through the break above, so id is R.id.vpPager here; getResourceName turns it
    // into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
