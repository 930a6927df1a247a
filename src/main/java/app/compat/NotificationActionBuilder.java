/*
 * Holds the parts of a notification action: an icon built by IconCompat.b, a title cut to at most
 * 5120 characters, the given PendingIntent and an empty extras bundle. Generated replies and
 * authentication are both turned on.
 */
package app.compat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationActionBuilder {
    public boolean mAuthenticationRequired;
    public IconCompat mIcon;
    public int mIconResId;
    public final CharSequence mTitle;
    public final PendingIntent mIntent;
    public final Bundle mExtras;
    public final boolean allowGeneratedReplies;

    public NotificationActionBuilder(String title, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.b(2131230873);
        Bundle bundle = new Bundle();
        this.mAuthenticationRequired = true;
        this.mIcon = iconCompat;
        // type 2 is an icon backed by a resource id
        if (iconCompat.e() == 2) {
            this.mIconResId = iconCompat.d();
        }
        // A null title stays null, and a longer one keeps its first 5120 characters.
        this.mTitle = NotificationBuilder.limitCharSequenceLength(title);
        this.mIntent = pendingIntent;
        this.mExtras = bundle;
        this.allowGeneratedReplies = true;
        this.mAuthenticationRequired = true;
    }
}
