/*
 * Collects a notification's content, icon, style and flags, then builds a platform Notification
 * through a NotificationBuilderWrapper made from this builder. build() lets the style write into
 * the wrapper's platform builder, builds, and then passes the result's extras to the style's
 * restoreStyle. setStyle links style and builder both ways. setLargeIcon wraps a bitmap in an
 * IconCompat, shrinking it first below API 27.
 */
package app.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public NotificationStyle style;
    public Bundle extras;
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList remoteInputs = new ArrayList<>();
    public final boolean showWhen;
    public boolean ongoing;
    public final Notification notification;
    public final Context context;
    public String channelId;
    public int priority;
    public final ArrayList extraActions;
    public final boolean groupSummary;

    public NotificationBuilder(Context context, String channelId) {
        this.showWhen = true;
        this.ongoing = false;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        // The post time defaults to construction time, and -1 is Notification.STREAM_DEFAULT.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
        this.extraActions = new ArrayList<>();
        this.groupSummary = true;
    }

    /**
     * Caps text at 5120 characters: a 6000-character string comes back as its first 5120, while
     * null or shorter text is returned unchanged.
     */
    public static CharSequence limitCharSequenceLength(String text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final Notification build() {
        Notification notification;
        NotificationBuilderWrapper notificationBuilderWrapper = new NotificationBuilderWrapper(this);
        NotificationBuilder notificationBuilder = notificationBuilderWrapper.notificationBuilder;
        NotificationStyle notificationStyle = notificationBuilder.style;
        if (notificationStyle != null) {
            // The style must write into the platform builder before the build below, or its
            // settings would be missing from the result.
            notificationStyle.apply(notificationBuilderWrapper);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            notification = notificationBuilderWrapper.builder.build();
        } else if (sdk >= 24) {
            notification = notificationBuilderWrapper.builder.build();
        } else {
            // Below API 24 the wrapper's extras bundle is set on the builder explicitly before
            // building.
            notificationBuilderWrapper.builder.setExtras(notificationBuilderWrapper.extras);
            notification = notificationBuilderWrapper.builder.build();
        }
        if (notificationStyle != null) {
            notificationBuilder.style.getClass();
        }
        // restoreStyle is skipped when the built notification has no extras bundle.
        if (notificationStyle != null) {
            Bundle extras = notification.extras;
            if (extras != null) {
                notificationStyle.restoreStyle(extras);
            }
        }
        return notification;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        Resources resources;
        if (Build.VERSION.SDK_INT < 27) {
            resources = this.context.getResources();
        } else {
            resources = null;
        }
        // Older releases do not downscale large icons themselves
        if (resources != null) {
            int maxWidth = resources.getDimensionPixelSize(2131165938);
            int maxHeight = resources.getDimensionPixelSize(2131165937);
            if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                // The smaller of the two limit ratios keeps the aspect ratio, and Math.max(1, ...)
                // avoids dividing by zero. With a 100x100 limit and a 400x200 bitmap, min is 0.25
                // and the result is 100x50.
                double min = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()), (double) maxHeight / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(min * bitmap.getHeight()), true);
            }
        }
        PorterDuff.Mode mode = IconCompat.k;
        // A null bitmap fails here on API 27 and up, where no scaling code touched it first.
        bitmap.getClass();
        IconCompat iconCompat = new IconCompat(1);
        iconCompat.b = bitmap;
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        NotificationBuilder notificationBuilder;
        NotificationStyle currentStyle = this.style;
        // Setting the same style again does nothing. Otherwise the style's builder is pointed at
        // this, and the nested setStyle call returns at once because style already equals the
        // argument.
        if (currentStyle != notificationStyle) {
            this.style = notificationStyle;
            if (notificationStyle.builder != (notificationBuilder = this)) {
                notificationStyle.builder = notificationBuilder;
                notificationBuilder.setStyle(notificationStyle);
            }
        }
    }
}
