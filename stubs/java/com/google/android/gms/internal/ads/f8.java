/* Stand-in for Google Mobile Ads' flag set-up (not served). */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class f8 {
    public static final F8 J9 = new F8(Boolean.FALSE);

    private f8() {
    }

    /** The flags are fixed here, so there is nothing to load. */
    public static void a(Context context) {
    }
}
