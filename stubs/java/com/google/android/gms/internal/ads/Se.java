/* Stand-in for Google Mobile Ads' logger (not served). */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Se {
    private static final String TAG = "Ads";

    private Se() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
