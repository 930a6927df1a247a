package com.google.android.gms.internal.ads;

/**
 * Holder of two helpers R8 outlined from the app's code (not an ads class).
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

    /**
     * The outlined body that ends SpinnerSelectionListener's kind 0. R8 proved it never returns
     * (its caller follows it with a throw), and its body cannot be recovered, so it throws.
     */
    public static void s(Object obj) {
        throw new UnsupportedOperationException(String.valueOf(obj));
    }
}
