/*
 * Wraps the custom_dialogue layout, whose root is a CardView, in an object holding typed
 * references to its ad view and its two button cards. Both inflate methods lead into bind, so
 * every lookup happens once and later code reads fields instead of searching the view tree. bind
 * also accepts a hierarchy inflated elsewhere, but it fails fast with an exception naming the
 * first required id it cannot find.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.module.ads.TemplateView;
import com.valreria.reader.zip.unzip.FileManager.R;

public final class CustomDialogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TemplateView alertNativeAd;

  @NonNull
  public final CardView exitBtn;

  @NonNull
  public final CardView rateBtn;

  private CustomDialogueBinding(@NonNull CardView rootView, @NonNull TemplateView alertNativeAd,
      @NonNull CardView exitBtn, @NonNull CardView rateBtn) {
    this.rootView = rootView;
    this.alertNativeAd = alertNativeAd;
    this.exitBtn = exitBtn;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.custom_dialogue, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.alertNativeAd;
      TemplateView alertNativeAd = rootView.findViewById(id);
      if (alertNativeAd == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      CardView exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      CardView rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the hierarchy's root is not a CardView.
      return new CustomDialogueBinding((CardView) rootView, alertNativeAd, exitBtn, rateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
