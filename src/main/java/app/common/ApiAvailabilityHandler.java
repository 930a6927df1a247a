/*
 * Runs on a looper and, on message code 1, checks the service status against
 * ServiceVersion.REQUIRED. For statuses 1, 2, 3 or 9 it posts a notification carrying the
 * checker's resolution intent; any other message code is only logged as a warning.
 */
package app.common;

import intents.PendingIntentFlags;
import messaging.BaseHandler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiAvailabilityHandler extends BaseHandler {
    public final AvailabilityChecker availability;
    public final Context context;

    public ApiAvailabilityHandler(AvailabilityChecker checker, Context context) {
        // Binds to the calling thread's looper when it has one, otherwise to the main looper, so
        // the handler can be built on a thread that has no looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = checker;
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int version = ServiceVersion.REQUIRED;
        AvailabilityChecker availability = this.availability;
        Context context = this.context;
        int status = availability.check(context, version);
        AtomicBoolean checked = ServiceFlags.checked;
        // Any other status returns without posting anything.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(status, context, "n");
            // A null resolution intent gives a null PendingIntent, which is still passed on to
            // showNotification.
            PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.DEFAULT | 134217728);
            availability.showNotification(context, status, pendingIntent);
        }
    }
}
