/* Stand-in for Google Mobile Ads' flags (not served): each flag holds its value; all are off. */
package com.google.android.gms.internal.ads;

public final class F8 {
    public static final F8 a = new F8(Boolean.FALSE);
    public static final F8 b = new F8(Boolean.FALSE);

    private final Object value;

    public F8(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
