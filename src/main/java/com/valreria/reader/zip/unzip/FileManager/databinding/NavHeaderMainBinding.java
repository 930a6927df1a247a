/*
 * Binds the nav_header_main layout, a LinearLayout root with a header image, two text views and
 * six row layouts, to an object exposing each as a typed public field. The inflate overloads and
 * bind work as in the other bindings: lookups run in a fixed order, the first missing id aborts
 * with an exception, and the constructor runs only once all nine children are found. Fields are
 * final and set once, so a binding always reflects the hierarchy it was built from.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adFreeLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout feedBackLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout moreAppsLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final LinearLayout rateUsLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView textView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adFreeLayout,
      @NonNull TextView appVersion, @NonNull LinearLayout feedBackLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout moreAppsLayout,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout rateUsLayout,
      @NonNull LinearLayout shareLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.adFreeLayout = adFreeLayout;
    this.appVersion = appVersion;
    this.feedBackLayout = feedBackLayout;
    this.imageView = imageView;
    this.moreAppsLayout = moreAppsLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.rateUsLayout = rateUsLayout;
    this.shareLayout = shareLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached header with no parent; getRoot() must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the header's own root; parent, if
    // non-null, still provides layout params.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block replaces nine nested ifs: a failed lookup breaks straight to the throw,
    // and id keeps the last value assigned.
    missingId: {
      id = R.id.ad_free_layout;
      LinearLayout adFreeLayout = rootView.findViewById(id);
      if (adFreeLayout == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.feed_back_layout;
      LinearLayout feedBackLayout = rootView.findViewById(id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // R.id.imageView is also used by ItemlistBinding; ids are shared across layouts, but the
      // search covers only this root's subtree, so each binding finds its own view.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more_apps_layout;
      LinearLayout moreAppsLayout = rootView.findViewById(id);
      if (moreAppsLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.rate_us_layout;
      LinearLayout rateUsLayout = rootView.findViewById(id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, adFreeLayout, appVersion,
          feedBackLayout, imageView, moreAppsLayout, privacyPolicyLayout, rateUsLayout,
          shareLayout, textView);
    }
    // If, say, only textView is missing, all eight earlier lookups pass and the message names
    // package:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
