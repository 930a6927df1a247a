/*
 * Answers whether this app may post notifications. From API 24 it asks NotificationManagerHelper
 * with the notification manager. On older releases it checks the post-notification app op for the
 * app's uid and package through AppOpsManager.
 */
package app.compat;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;

public final class NotificationPermissionHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionHelper(Context context) {
        this.context = context;
        // "notification" is Context.NOTIFICATION_SERVICE.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= 24) {
            return NotificationManagerHelper.areNotificationsEnabled(this.notificationManager);
        }
        Context context = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        // Older releases only expose the notification app op through hidden API, so it is queried by reflection
        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Class<?> intType = Integer.TYPE;
            // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by name; a result of 0,
            // AppOpsManager.MODE_ALLOWED, counts as enabled and any other mode as disabled.
            return ((Integer) appOpsClass.getMethod("checkOpNoThrow", intType, intType, String.class).invoke(appOpsManager, ((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue(), Integer.valueOf(uid), packageName)).intValue() == 0;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // If any lookup or call fails, notifications are reported as enabled.
            return true;
        }
    }
}
