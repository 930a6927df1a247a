/*
 * Binds the activity_main_with_drawer layout, whose root is an Advance3DDrawerLayout holding an
 * included app bar and a NavigationView. bind first binds the app_bar_main child through
 * AppBarMainBinding, which itself binds activity_main and its banner. As a result, a missing view
 * anywhere in that chain throws from the nested bind before nav_view is checked.
 */
package com.valreria.reader.zip.unzip.FileManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.valreria.reader.zip.unzip.FileManager.R;

public final class ActivityMainWithDrawerBinding implements ViewBinding {
  @NonNull
  private final Advance3DDrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * Same object as the private root; bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final Advance3DDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainWithDrawerBinding(@NonNull Advance3DDrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull Advance3DDrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public Advance3DDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_with_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = rootView.findViewById(id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // There is no id check here because the drawer is the root itself. If the layout's root is
      // another type, the cast fails with a ClassCastException rather than the missing-view error.
      Advance3DDrawerLayout drawerLayout = (Advance3DDrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout.
      return new ActivityMainWithDrawerBinding((Advance3DDrawerLayout) rootView, binding_appBarMain,
          drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
