/*
 * Robolectric tests that drive PermissionActivity through each way it can leave the permission
 * screen. If all-files access is already granted, it goes straight to MainActivity. The first card
 * opens the all-files settings page, and a later resume with the grant in place moves on. A
 * runtime result with request code 100 moves on once READ_EXTERNAL_STORAGE is held, and the second
 * card finishes without starting anything. Every test sets the all-files app-op through
 * allFilesAccess before the activity is built, because the activity reads it while starting.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valreria.reader.zip.unzip.FileManager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /** Robolectric has no external volume until one is added; the all-files check reads the first. */
    private static void allFilesAccess(boolean granted) {
        // The volume is added on every call, including the second call in the settings test, so
        // the check always has a first volume to read.
        ShadowEnvironment.addExternalDir("emulated");
        Application app = RuntimeEnvironment.getApplication();
        // The mode is keyed by the app's uid and package name, as the activity's own check sees
        // them. A denial uses MODE_ERRORED, so any mode other than MODE_ALLOWED counts as not
        // granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Shared by all three tests: the next started intent must name MainActivity and the activity
     * must already be finishing. getNextStartedActivity removes that intent from the shadow's
     * queue, so a later call sees only newer starts.
     */
    private static void assertOpensMain(PermissionActivity activity) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedAccessGoesStraightToMain() {
        allFilesAccess(true);
        // Only create() runs here, so the redirect has to happen inside onCreate.
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).create().get();
        assertOpensMain(activity);
        // A null first card shows the permission layout was never inflated before leaving.
        assertNull(activity.findViewById(R.id.firstCard));
    }

    @Test
    public void firstCardOpensAllFilesSettingsAndMovesOnOnceGranted() {
        allFilesAccess(false);
        // The controller is kept so the same instance can be paused and resumed later in the test.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        activity.findViewById(R.id.firstCard).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Tapping the first card starts the system all-files settings action for this app's own
        // package, as the data URI carries it.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:com.valreria.reader.zip.unzip.FileManager", settings.getDataString());
        // Opening settings must not end the screen, or there would be nothing to resume into.
        assertFalse(activity.isFinishing());

        // coming back from the settings screen with the grant in place
        allFilesAccess(true);
        // The pause and resume cycle is what makes the activity check the grant again.
        controller.pause().resume();
        assertOpensMain(activity);
    }

    @Test
    public void runtimeGrantResultMovesOnAndSecondCardEndsTheApp() {
        allFilesAccess(false);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // With request code 100 and both results denied, nothing is started and the screen stays.
        activity.onRequestPermissionsResult(100, storage, denied);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Grants the read permission to the app itself, so what follows no longer rests only on
        // the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Request code 7 is ignored even with READ granted and a result of {0, -1} (granted,
        // denied), so only code 100 is acted on.
        activity.onRequestPermissionsResult(7, storage, new int[]{0, -1});
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Request code 100 with the same grant moves on to MainActivity.
        activity.onRequestPermissionsResult(100, storage, new int[]{0, -1});
        assertOpensMain(activity);

        // A fresh activity is built because the first one is already finishing.
        PermissionActivity other = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        other.findViewById(R.id.secondCard).performClick();
        assertTrue(other.isFinishing());
        // Closing from the second card starts nothing.
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
