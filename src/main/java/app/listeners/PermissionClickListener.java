/*
 * Handles the two buttons of the permission screen. Action 0 checks storage access for the running
 * API level and either sends the user to grant it or opens MainActivity and finishes this screen.
 * Any other action closes the app's task.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;
import com.valreria.reader.zip.unzip.FileManager.activities.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PermissionActivity permissionActivity = this.activity;
        switch (i) {
            case 0: {
                // ask for storage access, or go on to the main screen once it is granted
                // On API 30 and above, all-files access goes through a settings screen rather than
                // a runtime request dialog.
                if (Build.VERSION.SDK_INT >= 30) {
                    boolean isExternalStorageManager = Environment.isExternalStorageManager();
                    // The activity stays open, so after granting access in settings the user has
                    // to tap again to continue.
                    if (!isExternalStorageManager) {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:com.valreria.reader.zip.unzip.FileManager"));
                        permissionActivity.startActivity(intent);
                        return;
                    }
                    // Finishing removes the permission screen, so going back from MainActivity
                    // does not return here.
                    permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class));
                    permissionActivity.finish();
                    return;
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in the activity's permission-result callback under
                    // request code 100; this listener does not navigate on that path.
                    ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                    return;
                } else {
                    permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class));
                    permissionActivity.finish();
                    return;
                }
            }
            default: {
                permissionActivity.finishAffinity();
                return;
            }
        }
    }
}
