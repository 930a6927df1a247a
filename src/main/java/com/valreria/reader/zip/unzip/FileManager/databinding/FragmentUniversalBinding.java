/*
 * Binds the fragment_universal layout, a LinearLayout root holding action buttons, a list, ad
 * containers and status text, to an object whose public fields point at each of those views.
 * Callers inflate through one of the inflate overloads or bind an existing hierarchy, and both
 * routes end in bind. bind resolves all ten child views in a fixed order and passes them to the
 * private constructor. Because only bind calls that constructor, an instance exists only when
 * every required view was found, so none of its fields is null. A missing id raises an exception
 * carrying that id's resource name.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.module.ads.TemplateView;
import com.valreria.reader.zip.unzip.FileManager.R;

public final class FragmentUniversalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addContainer;

  @NonNull
  public final AppCompatTextView deleteBtn;

  @NonNull
  public final AppCompatTextView extractBtn;

  /**
   * Typed as plain View, so bind only checks that last_view exists, not what kind of widget it is.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final TemplateView nativeTemplateView;

  @NonNull
  public final AnimatedRecyclerView rv;

  @NonNull
  public final AppCompatTextView shareBtn;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView tempAddText;

  @NonNull
  public final TextView tvNoFiles;

  private FragmentUniversalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addContainer, @NonNull AppCompatTextView deleteBtn,
      @NonNull AppCompatTextView extractBtn, @NonNull View lastView,
      @NonNull TemplateView nativeTemplateView, @NonNull AnimatedRecyclerView rv,
      @NonNull AppCompatTextView shareBtn, @NonNull LinearLayout tabs,
      @NonNull TextView tempAddText, @NonNull TextView tvNoFiles) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.deleteBtn = deleteBtn;
    this.extractBtn = extractBtn;
    this.lastView = lastView;
    this.nativeTemplateView = nativeTemplateView;
    this.rv = rv;
    this.shareBtn = shareBtn;
    this.tabs = tabs;
    this.tempAddText = tempAddText;
    this.tvNoFiles = tvNoFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own LinearLayout; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUniversalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block past the return, so control reaches the throw
    // with id still holding the id that failed.
    missingId: {
      id = R.id.add_container;
      RelativeLayout addContainer = rootView.findViewById(id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      AppCompatTextView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.extract_btn;
      AppCompatTextView extractBtn = rootView.findViewById(id);
      if (extractBtn == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.nativeTemplateView;
      TemplateView nativeTemplateView = rootView.findViewById(id);
      if (nativeTemplateView == null) {
        break missingId;
      }

      id = R.id.rv;
      AnimatedRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Order decides what is reported: if both delete_btn and share_btn are absent, the
      // delete_btn check breaks first and share_btn is never named.
      id = R.id.share_btn;
      AppCompatTextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.temp_add_text;
      TextView tempAddText = rootView.findViewById(id);
      if (tempAddText == null) {
        break missingId;
      }

      id = R.id.tv_no_files;
      TextView tvNoFiles = rootView.findViewById(id);
      if (tvNoFiles == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new FragmentUniversalBinding((LinearLayout) rootView, addContainer, deleteBtn,
          extractBtn, lastView, nativeTemplateView, rv, shareBtn, tabs, tempAddText, tvNoFiles);
    }
    // getResourceName yields the package:id/entry form, for example package:id/tv_no_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
