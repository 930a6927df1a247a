/* Stand-in for Google Mobile Ads' request-configuration parcel (not served). */
package j1;

import c1.r_2;

public final class W0_2 {
    public final r_2 configuration;

    public W0_2(r_2 configuration) {
        this.configuration = configuration;
    }
}
