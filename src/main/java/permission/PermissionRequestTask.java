package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.compat.PermissionResultCallback;

/**
 * Delivers a permission result without a system dialog (releases before API 23): each permission's
 * current grant state goes to the target's onRequestPermissionsResult.
 */
public final class PermissionRequestTask implements Runnable {
    public final String[] permissions;
    public final Activity target;
    public final int requestCode;

    /** kind is an R8 merge selector and is not used. */
    public PermissionRequestTask(String[] permissions, Activity target, int requestCode, int kind) {
        this.permissions = permissions;
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = target.getPackageManager();
        String packageName = target.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((PermissionResultCallback) target).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
