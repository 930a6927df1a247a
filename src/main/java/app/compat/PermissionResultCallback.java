/*
 * Receives a request's code, permission names and grant results for PermissionCompatActivity.
 */
package app.compat;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
