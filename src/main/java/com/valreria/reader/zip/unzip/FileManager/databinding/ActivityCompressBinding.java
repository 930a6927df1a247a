/*
 * Holds typed references to the views of the activity_compress layout: a banner FrameLayout, a tab
 * row with two text entries, an animated list and an empty-list label. The inflate overloads
 * create the layout and hand its root to bind, which looks up each child by id in a fixed order
 * and builds the immutable holder. Callers then reach views through the public final fields and
 * the root through getRoot.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.valreria.reader.zip.unzip.FileManager.R;

public final class ActivityCompressBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout compressTab;

  @NonNull
  public final AppCompatTextView passwordCompress;

  @NonNull
  public final AnimatedRecyclerView rv;

  @NonNull
  public final AppCompatTextView simpleCompress;

  @NonNull
  public final TextView tvNoFiles;

  private ActivityCompressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout compressTab,
      @NonNull AppCompatTextView passwordCompress, @NonNull AnimatedRecyclerView rv,
      @NonNull AppCompatTextView simpleCompress, @NonNull TextView tvNoFiles) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.compressTab = compressTab;
    this.passwordCompress = passwordCompress;
    this.rv = rv;
    this.simpleCompress = simpleCompress;
    this.tvNoFiles = tvNoFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done next, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so the first null breaks out of this
    // block with id naming the absent view. For example, a layout without tv_no_files reaches the
    // throw with id set to R.id.tv_no_files.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.compress_tab;
      LinearLayout compressTab = rootView.findViewById(id);
      if (compressTab == null) {
        break missingId;
      }

      id = R.id.password_compress;
      AppCompatTextView passwordCompress = rootView.findViewById(id);
      if (passwordCompress == null) {
        break missingId;
      }

      id = R.id.rv;
      AnimatedRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.simple_compress;
      AppCompatTextView simpleCompress = rootView.findViewById(id);
      if (simpleCompress == null) {
        break missingId;
      }

      id = R.id.tv_no_files;
      TextView tvNoFiles = rootView.findViewById(id);
      if (tvNoFiles == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityCompressBinding((LinearLayout) rootView, bannerContainer, compressTab,
          passwordCompress, rv, simpleCompress, tvNoFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
