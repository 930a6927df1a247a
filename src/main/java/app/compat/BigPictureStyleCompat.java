/*
 * Fills a platform Notification.BigPictureStyle from the stored fields when a notification is
 * built. apply() wraps the wrapper's builder and adds bigPicture, then the expanded large icon
 * when showLargeIcon is true. For each it picks a version helper or a bitmap call by API level.
 * Callers set the fields before build runs apply.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderWrapper notificationBuilderWrapper) {
        // The style attaches to the wrapper's builder and clears its expanded title with null.
        Notification.BigPictureStyle bigPicture = new Notification.BigPictureStyle(notificationBuilderWrapper.builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPicture;
        Context context = notificationBuilderWrapper.context;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi31Helper.setBigPicture(bigPicture, iconCompat.g(context));
            } else if (iconCompat.e() == 1) {
                bigPicture = bigPicture.bigPicture(this.bigPicture.c());
            }
        }
        // With showLargeIcon false the large icon is left alone; with it true but no usable icon,
        // a null bitmap is passed.
        if (this.showLargeIcon) {
            IconCompat largeIcon = this.bigLargeIcon;
            if (largeIcon != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    BigPictureApi23Helper.setBigLargeIcon(bigPicture, largeIcon.g(context));
                } else if (largeIcon.e() == 1) {
                    bigPicture.bigLargeIcon(this.bigLargeIcon.c());
                } else {
                    bigPicture.bigLargeIcon((Bitmap) null);
                }
            } else {
                bigPicture.bigLargeIcon((Bitmap) null);
            }
        }
        // On API 31 and up the picture is hidden when collapsed and no content description is set.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31Helper.showBigPictureWhenCollapsed(bigPicture, false);
            BigPictureApi31Helper.setContentDescription(bigPicture, null);
        }
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }
}
