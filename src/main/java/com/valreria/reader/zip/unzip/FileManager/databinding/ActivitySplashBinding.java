/*
 * Binds the activity_splash layout, a LinearLayout root with a single required CardView under the
 * id get_starteds. inflate builds the view tree and passes it to bind, which returns the holder or
 * throws a NullPointerException naming the missing id.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView getStarteds;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull CardView getStarteds) {
    this.rootView = rootView;
    this.getStarteds = getStarteds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a supplied parent provide layout parameters. Attaching only
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.get_starteds;
      CardView getStarteds = rootView.findViewById(id);
      if (getStarteds == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, getStarteds);
    }
    // Whenever this line runs, id still holds R.id.get_starteds, the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
