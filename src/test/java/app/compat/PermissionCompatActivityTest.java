package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;

import com.valreria.reader.zip.unzip.FileManager.activities.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCompatActivityTest {

    @Test
    public void requestGoesToTheActivityAndRejectsEmptyNames() {
        ShadowEnvironment.addExternalDir("emulated"); // all-files access is read on the first volume
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionCompatActivity.requestPermissions(activity, storage, 100);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(storage, request.requestedPermissions);

        try {
            PermissionCompatActivity.requestPermissions(activity, new String[]{"android.permission.CAMERA", ""}, 100);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Permission request for permissions [android.permission.CAMERA, ] must not contain null or empty values",
                    e.getMessage());
        }
    }
}
