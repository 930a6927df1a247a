/* Stand-in for Google Mobile Ads' flag registry (not served): reads the value of a flag. */
package j1;

import com.google.android.gms.internal.ads.F8;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(Object flag) {
            return ((F8) flag).j();
        }
    }
}
