package com.google.android.gms.internal.ads;

/**
 * Holder of a helper R8 outlined from the app's code (not an ads class).
 */
public final class Tg {
    private Tg() {
    }

    /** The outlined string concatenation sb + a + b. */
    public static String o(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
