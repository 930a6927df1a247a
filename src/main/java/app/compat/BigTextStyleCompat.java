/*
 * Turns bigText into a platform Notification.BigTextStyle on the wrapper's builder with its
 * expanded title cleared. restoreStyle only defers to NotificationStyle, so nothing is read back
 * from the extras bundle here.
 */
package app.compat;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderWrapper notificationBuilderWrapper) {
        new Notification.BigTextStyle(notificationBuilderWrapper.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void restoreStyle(Bundle bundle) {
        super.restoreStyle(bundle);
    }
}
