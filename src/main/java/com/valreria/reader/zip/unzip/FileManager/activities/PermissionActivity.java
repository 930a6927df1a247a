/*
 * Gates entry to MainActivity on storage access. On API 30 and above, access means
 * Environment.isExternalStorageManager() is true; below 30, it means either READ_EXTERNAL_STORAGE
 * or WRITE_EXTERNAL_STORAGE is granted. onCreate binds the two cards, then either starts
 * MainActivity and finishes or shows the permission layout, and attaches PermissionClickListener 0
 * and 1 to the cards. The check is repeated in onPostResume on API 30 and above, and in
 * onRequestPermissionsResult for request code 100, so access granted later moves the user on
 * without further action.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.valreria.reader.zip.unzip.FileManager.R;

import permissionui.PermissionActivityBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PermissionClickListener;

public final class PermissionActivity extends AppCompatActivity {
    public PermissionActivityBinding binding;

    /**
     * Same guard as in MainActivity: throws if read before onCreate assigns the binding.
     */
    public final PermissionActivityBinding getBinding() {
        PermissionActivityBinding permissionActivityBinding = this.binding;
        if (permissionActivityBinding != null) {
            return permissionActivityBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // missingId is set before each lookup, so a null result reports the first card that could
        // not be found.
        int missingId = R.id.firstCard;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.firstCard);
        if (cardView != null) {
            missingId = R.id.secondCard;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.secondCard);
            if (cardView2 != null) {
                this.binding = new PermissionActivityBinding((RelativeLayout) inflate, cardView, cardView2);
                // From API 30 the all-files access check replaces the read and write permission
                // checks.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        setContentView(getBinding().root);
                    }
                } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    setContentView(getBinding().root);
                }
                // Listeners are attached on every path, including after finish(), because finish
                // only schedules the activity to close and the method goes on.
                getBinding().firstCard.setOnClickListener(new PermissionClickListener(this, 0));
                getBinding().secondCard.setOnClickListener(new PermissionClickListener(this, 1));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Below API 30 nothing is rechecked on resume; those versions move on through
        // onRequestPermissionsResult instead.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                // Each resume without access sets the same root view as content again.
                setContentView(getBinding().root);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; results for any other code go to super and are
        // otherwise ignored.
        if (requestCode == 100) {
            // The grantResults array is not read; the permissions are checked again directly.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                setContentView(getBinding().root);
            }
        }
    }
}
