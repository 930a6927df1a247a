/*
 * Binds the app_bar_main layout, a CoordinatorLayout root whose only required child,
 * activity_main, is wrapped in an ActivityMainBinding. bind finds that child and binds it, so
 * every view ActivityMainBinding requires must also be present inside this layout.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valreria.reader.zip.unzip.FileManager.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included activity_main view. Its own views are reached through it, for
   * example as activityMain.menu or activityMain.usedStorage.
   */
  @NonNull
  public final ActivityMainBinding activityMain;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityMainBinding activityMain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main;
      View activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from ActivityMainBinding.bind with that
      // view's name, not with activity_main.
      ActivityMainBinding binding_activityMain = ActivityMainBinding.bind(activityMain);

      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_activityMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
