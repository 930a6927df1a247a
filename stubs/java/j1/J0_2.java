/* Stand-in for Google Mobile Ads' initialization-complete listener (not served). */
package j1;

public final class J0_2 {
    public final K0_2 manager;

    public J0_2(K0_2 manager) {
        this.manager = manager;
    }
}
