/*
 * Builds the home screen. onCreate inflates the drawer layout, looks up every required view by id
 * and wraps them in ContentMainBinding and MainActivityBinding, throwing a NullPointerException
 * that names the first view it can't find. It then shows free and total space of the data
 * partition, gives each of the nine category cards a MainMenuClickListener with its own index, and
 * wires the toolbar toggle, the 3D drawer settings and the navigation listener. The binding field
 * is set only in onCreate, and onBackPressed reads it through getBinding, so it relies on onCreate
 * having run. A back press closes an open start drawer or else shows a yes/no exit dialog.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import format.SizeFormatter;

import mainui.MainActivityBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;
import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.databinding.ContentMainBinding;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import java.io.File;

import com.infideap.drawerbehavior.Drawer3DSetting;
import com.infideap.drawerbehavior.DrawerSetting;

import app.listeners.DialogActionListener;
import app.listeners.MainMenuClickListener;

import navigation.NavigationListener;

public final class MainActivity extends AppCompatActivity {
    /**
     * Null until onCreate builds it; read it through getBinding, which throws rather than
     * returning null.
     */
    public MainActivityBinding binding;

    /**
     * Returns the binding set in onCreate; before that, Intrinsics throws an
     * UninitializedPropertyAccessException naming the binding property.
     */
    public final MainActivityBinding getBinding() {
        MainActivityBinding mainActivityBinding = this.binding;
        if (mainActivityBinding != null) {
            return mainActivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because throwUninitializedPropertyAccessException throws; the throw only satisfies the
        // compiler's need for a return on every path.
        throw null;
    }

    /**
     * Starts FilePickerActivity with one string extra holding the given category, keyed by the
     * text of R.string.type, so a reader of the extra needs that same key.
     */
    public final void openFilePicker(String category) {
        startActivity(new Intent(this, FilePickerActivity.class).putExtra(getString(R.string.type), category));
    }

    public final void openPlayStore() {
        // The market: link needs an installed app that handles it; when none does, startActivity
        // throws ActivityNotFoundException and the web page for the same package id is opened
        // instead.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.valreria.reader.zip.unzip.FileManager")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.valreria.reader.zip.unzip.FileManager")));
        }
    }

    /**
     * Delegates to openPlayStore, so this menu action opens the store listing.
     */
    public final void onMenuAction() {
        openPlayStore();
    }

    @Override
    public final void onBackPressed() {
        // Only the start-side drawer is checked; an open drawer is closed instead of showing the
        // exit dialog.
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            getBinding().drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // A new dialog is built on every back press that reaches here; nothing keeps it between
        // presses.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        View yesView = dialog.findViewById(R.id.yesBTN);
        // checkNotNullExpressionValue throws a NullPointerException if the layout has no view with
        // this id, so the cast below never sees null.
        Intrinsics.checkNotNullExpressionValue(yesView, "findViewById(...)");
        CardView cardView = (CardView) yesView;
        View noView = dialog.findViewById(R.id.noBTN);
        Intrinsics.checkNotNullExpressionValue(noView, "findViewById(...)");
        CardView cardView2 = (CardView) noView;
        // Cancelable, so the dialog can also be dismissed without pressing either button, which
        // leaves the activity open.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // getWindow can return null, so each call is checked before the window is styled.
        Intrinsics.checkNotNull(window);
        // Replacing the window background with a transparent color leaves only the dialog layout's
        // own views visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        // The dialog is full width and as tall as its content.
        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 belongs to the yes button and 1 to the no button; DialogActionListener tells
        // them apart by this number.
        cardView.setOnClickListener(new DialogActionListener(0, this, dialog));
        cardView2.setOnClickListener(new DialogActionListener(1, this, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ContentMainBinding contentMainBinding;
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the root becomes the activity's content
        // only at setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_drawer, null, false);
        // Holds the id reported when a root-level lookup fails; it stays contentMain unless
        // navigationView is the one that is absent.
        int missingId = R.id.contentMain;
        View contentView = ViewBindings.findChildViewById(inflate, R.id.contentMain);
        // Breaking out of this labelled block skips the child-level throw below and goes straight
        // to the root-level throw.
        missingView:
        {
            if (contentView != null) {
                // Before each lookup the id being searched is stored, so when a lookup returns
                // null the nested ifs fall through with that id. For example, if DocsView is
                // absent, missingChildId is R.id.DocsView when the throw below runs.
                int missingChildId = R.id.APKView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(contentView, R.id.APKView);
                if (cardView != null) {
                    missingChildId = R.id.DocsView;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(contentView, R.id.DocsView);
                    if (cardView2 != null) {
                        missingChildId = R.id.EbookView;
                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(contentView, R.id.EbookView);
                        if (cardView3 != null) {
                            missingChildId = R.id.availableText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(contentView, R.id.availableText);
                            if (textView != null) {
                                missingChildId = R.id.downloadView;
                                CardView cardView4 = (CardView) ViewBindings.findChildViewById(contentView, R.id.downloadView);
                                if (cardView4 != null) {
                                    missingChildId = R.id.imageView;
                                    CardView cardView5 = (CardView) ViewBindings.findChildViewById(contentView, R.id.imageView);
                                    if (cardView5 != null) {
                                        missingChildId = R.id.internalStorage;
                                        CardView cardView6 = (CardView) ViewBindings.findChildViewById(contentView, R.id.internalStorage);
                                        if (cardView6 != null) {
                                            missingChildId = R.id.musicView;
                                            CardView cardView7 = (CardView) ViewBindings.findChildViewById(contentView, R.id.musicView);
                                            if (cardView7 != null) {
                                                missingChildId = R.id.recentView;
                                                CardView cardView8 = (CardView) ViewBindings.findChildViewById(contentView, R.id.recentView);
                                                if (cardView8 != null) {
                                                    missingChildId = R.id.settingView;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.settingView);
                                                    if (appCompatImageView != null) {
                                                        missingChildId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(contentView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingChildId = R.id.totalText;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(contentView, R.id.totalText);
                                                            if (textView2 != null) {
                                                                missingChildId = R.id.videoView;
                                                                CardView cardView9 = (CardView) ViewBindings.findChildViewById(contentView, R.id.videoView);
                                                                if (cardView9 != null) {
                                                                    // All thirteen children were found. The content root
                                                                    // itself must be a LinearLayoutCompat, or this cast
                                                                    // throws ClassCastException.
                                                                    contentMainBinding = new ContentMainBinding((LinearLayoutCompat) contentView, cardView, cardView2, cardView3, textView, cardView4, cardView5, cardView6, cardView7, cardView8, appCompatImageView, toolbar, textView2, cardView9);
                                                                    // The inflated root is the drawer layout itself, so
                                                                    // it is passed twice below: once as the binding root
                                                                    // and once as the drawer field.
                                                                    Advance3DDrawerLayout drawerLayout = (Advance3DDrawerLayout) inflate;
                                                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(inflate, R.id.navigationView);
                                                                    if (navigationView != null) {
                                                                        // binding has to be assigned before getBinding is
                                                                        // called on the next line, or that call would throw.
                                                                        this.binding = new MainActivityBinding(drawerLayout, contentMainBinding, drawerLayout, navigationView);
                                                                        setContentView(getBinding().root);
                                                                        File dataDirectory = Environment.getDataDirectory();
                                                                        Intrinsics.checkNotNullExpressionValue(dataDirectory, "getDataDirectory(...)");
                                                                        // StatFs reports block counts for the partition that
                                                                        // holds the data directory.
                                                                        StatFs statFs = new StatFs(dataDirectory.getPath());
                                                                        long blockSizeLong = statFs.getBlockSizeLong();
                                                                        long availableBlocksLong = statFs.getAvailableBlocksLong();
                                                                        long blockCountLong = statFs.getBlockCountLong();
                                                                        // Sizes are computed in bytes as block count times
                                                                        // block size, in long arithmetic. For example,
                                                                        // 2,621,440 available blocks of 4,096 bytes give
                                                                        // 10,737,418,240 bytes, which
                                                                        // SizeFormatter.toGigabytes turns into a string.
                                                                        String availableSize = SizeFormatter.toGigabytes(availableBlocksLong * blockSizeLong);
                                                                        String totalSize = SizeFormatter.toGigabytes(blockCountLong * blockSizeLong);
                                                                        // The label and the GB suffix are added around the
                                                                        // formatted value here.
                                                                        getBinding().contentMain.totalText.setText("Total " + totalSize + " GB");
                                                                        // The available text ends with a slash after a
                                                                        // double space, as part of this string.
                                                                        getBinding().contentMain.availableText.setText("Available " + availableSize + " GB  /");
                                                                        // Each category card gets a MainMenuClickListener
                                                                        // holding this activity and its own index: Ebook 0,
                                                                        // APK 1, download 2, image 3, music 4, video 5,
                                                                        // recent 6, Docs 7, internal storage 8. The index is
                                                                        // the only value that differs between these
                                                                        // listeners.
                                                                        getBinding().contentMain.EbookView.setOnClickListener(new MainMenuClickListener(this, 0));
                                                                        getBinding().contentMain.APKView.setOnClickListener(new MainMenuClickListener(this, 1));
                                                                        getBinding().contentMain.downloadView.setOnClickListener(new MainMenuClickListener(this, 2));
                                                                        getBinding().contentMain.imageView.setOnClickListener(new MainMenuClickListener(this, 3));
                                                                        getBinding().contentMain.musicView.setOnClickListener(new MainMenuClickListener(this, 4));
                                                                        getBinding().contentMain.videoView.setOnClickListener(new MainMenuClickListener(this, 5));
                                                                        getBinding().contentMain.recentView.setOnClickListener(new MainMenuClickListener(this, 6));
                                                                        getBinding().contentMain.DocsView.setOnClickListener(new MainMenuClickListener(this, 7));
                                                                        getBinding().contentMain.internalStorage.setOnClickListener(new MainMenuClickListener(this, 8));
                                                                        // The toggle ties the toolbar's navigation icon to
                                                                        // the drawer; the two string resources are the
                                                                        // accessibility descriptions for opening and closing
                                                                        // it.
                                                                        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, getBinding().drawerLayout, getBinding().contentMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                                                        // The drawer toggle icon is tinted white.
                                                                        drawerToggle.getDrawerArrowDrawable().setColor(ContextCompat.getColor(this, R.color.white));
                                                                        // Registered as a drawer listener so the icon
                                                                        // follows the drawer as it slides.
                                                                        getBinding().drawerLayout.addDrawerListener(drawerToggle);
                                                                        // Sync the toggle icon with the start drawer's current state.
                                                                        drawerToggle.syncState();
                                                                        // Configure the 3D effect settings of the start drawer, creating them when absent.
                                                                        Advance3DDrawerLayout advance3DDrawerLayout = getBinding().drawerLayout;
                                                                        // Each of the three blocks below reuses the settings
                                                                        // entry stored for this gravity, and creates and
                                                                        // stores one through createSetting only when the key
                                                                        // is absent.
                                                                        int gravity = advance3DDrawerLayout.getDrawerViewAbsoluteGravity(GravityCompat.START);
                                                                        DrawerSetting drawerSetting;
                                                                        if (!advance3DDrawerLayout.getSettings().containsKey(gravity)) {
                                                                            drawerSetting = advance3DDrawerLayout.createSetting();
                                                                            advance3DDrawerLayout.getSettings().put(gravity, drawerSetting);
                                                                        } else {
                                                                            drawerSetting = (DrawerSetting) advance3DDrawerLayout.getSettings().get(gravity);
                                                                        }
                                                                        if (drawerSetting != null) {
                                                                            // The constant is capped at 45 degrees; 8.0f > 45 is
                                                                            // false, so the rotation is 8 degrees.
                                                                            drawerSetting.rotationDegrees = 8.0f > 45 ? 45.0f : 8.0f;
                                                                        }
                                                                        if (drawerSetting != null) {
                                                                            // An int color of 0 has zero alpha, so the drawer's
                                                                            // scrim is fully transparent.
                                                                            drawerSetting.scrimColor = 0;
                                                                        }
                                                                        if (drawerSetting != null) {
                                                                            drawerSetting.elevation = 0.0f;
                                                                        }
                                                                        Advance3DDrawerLayout advance3DDrawerLayout2 = getBinding().drawerLayout;
                                                                        int gravity2 = advance3DDrawerLayout2.getDrawerViewAbsoluteGravity(GravityCompat.START);
                                                                        Drawer3DSetting elevationSetting;
                                                                        // Unlike the first block, this block and the next
                                                                        // read the settings field directly instead of
                                                                        // calling getSettings().
                                                                        if (!advance3DDrawerLayout2.settings.containsKey(gravity2)) {
                                                                            elevationSetting = advance3DDrawerLayout2.createSetting();
                                                                            advance3DDrawerLayout2.settings.put(gravity2, elevationSetting);
                                                                        } else {
                                                                            elevationSetting = advance3DDrawerLayout2.settings.get(gravity2);
                                                                        }
                                                                        if (elevationSetting != null) {
                                                                            elevationSetting.scrimColor = 0;
                                                                        }
                                                                        if (elevationSetting != null) {
                                                                            elevationSetting.elevation = 0.0f;
                                                                        }
                                                                        if (elevationSetting != null) {
                                                                            // viewElevation is set to 20 while elevation stays
                                                                            // 0.
                                                                            elevationSetting.viewElevation = 20.0f;
                                                                        }
                                                                        getBinding().drawerLayout.setContrastThreshold(3.0f);
                                                                        Advance3DDrawerLayout advance3DDrawerLayout3 = getBinding().drawerLayout;
                                                                        int gravity3 = advance3DDrawerLayout3.getDrawerViewAbsoluteGravity(GravityCompat.START);
                                                                        Drawer3DSetting radiusSetting;
                                                                        if (!advance3DDrawerLayout3.settings.containsKey(gravity3)) {
                                                                            radiusSetting = advance3DDrawerLayout3.createSetting();
                                                                            advance3DDrawerLayout3.settings.put(gravity3, radiusSetting);
                                                                        } else {
                                                                            radiusSetting = advance3DDrawerLayout3.settings.get(gravity3);
                                                                        }
                                                                        // Here a null setting throws a NullPointerException,
                                                                        // whereas the first two blocks just skip their
                                                                        // assignments.
                                                                        if (radiusSetting == null) {
                                                                            Intrinsics.throwNpe();
                                                                            throw null;
                                                                        }
                                                                        radiusSetting.radius = 20.0f;
                                                                        // NavigationListener receives this activity and
                                                                        // handles selections from the drawer menu.
                                                                        getBinding().navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
                                                                        // This return keeps a successful build from reaching
                                                                        // the throws at the end of the method.
                                                                        return;
                                                                    }
                                                                    // Only the navigationView lookup records its id in
                                                                    // missingId and breaks out, because it is a child of
                                                                    // the root rather than of contentMain.
                                                                    missingId = R.id.navigationView;
                                                                    break missingView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any child of contentMain is absent. getResourceName gives the full
                // package:type/entry name of missingChildId for the message.
                String resourceName = contentView.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when contentMain itself is absent, with missingId still R.id.contentMain, or
        // when navigationView is absent.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
