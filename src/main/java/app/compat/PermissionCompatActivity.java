/*
 * Requests runtime permissions from an activity across API levels. requestPermissions checks every
 * name and drops POST_NOTIFICATIONS below API 33; when nothing remains it returns without asking.
 * From API 23 it calls the activity's requestPermissions. Below that it posts a
 * PermissionRequestTask to the main thread, and only for activities that implement
 * PermissionResultCallback.
 */
package app.compat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Tg;

import java.util.Arrays;
import java.util.HashSet;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import permission.PermissionRequestTask;

public abstract class PermissionCompatActivity extends ContextCompat {
    public static void requestPermissions(Activity permissionRequestTarget, String[] permissions, int requestCode) {
        String[] filteredPermissions;
        HashSet skippedIndices = new HashSet();
        for (int index = 0; index < permissions.length; index++) {
            if (TextUtils.isEmpty(permissions[index])) {
                // A null or empty name aborts the whole request with IllegalArgumentException,
                // whose message lists the array.
                throw new IllegalArgumentException(Tg.o(new StringBuilder("Permission request for permissions "), Arrays.toString(permissions), " must not contain null or empty values"));
            }
            // POST_NOTIFICATIONS is not a runtime permission before API 33
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                skippedIndices.add(Integer.valueOf(index));
            }
        }
        int size = skippedIndices.size();
        if (size > 0) {
            // Example on API 30: [CAMERA, POST_NOTIFICATIONS] marks index 1, so
            // filteredPermissions becomes [CAMERA]. If every entry were marked, the method would
            // return before any request.
            filteredPermissions = new String[permissions.length - size];
        } else {
            filteredPermissions = permissions;
        }
        if (size > 0) {
            if (size == permissions.length) {
                return;
            }
            int next = 0;
            for (int index = 0; index < permissions.length; index++) {
                if (!skippedIndices.contains(Integer.valueOf(index))) {
                    filteredPermissions[next] = permissions[index];
                    next++;
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionRequestTarget instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                ((ActivityCompat.RequestPermissionsRequestCodeValidator) permissionRequestTarget).getClass();
            }
            // This branch passes permissions and requestCode straight to
            // Activity.requestPermissions.
            permissionRequestTarget.requestPermissions(permissions, requestCode);
            return;
        }
        if (permissionRequestTarget instanceof PermissionResultCallback) {
            // Posting runs the task on a later main-looper turn, not inside this call. Activities
            // without PermissionResultCallback get no request at all below API 23.
            new Handler(Looper.getMainLooper()).post(new PermissionRequestTask(filteredPermissions, permissionRequestTarget, requestCode, 3));
        }
    }
}
