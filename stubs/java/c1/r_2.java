/* Stand-in for Google Mobile Ads' RequestConfiguration (not served): -1 means unset. */
package c1;

public final class r_2 {
    public int a = -1;
    public int b = -1;
}
