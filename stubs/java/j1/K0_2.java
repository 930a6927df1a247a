/* Stand-in for Google Mobile Ads' MobileAdsSettingManager (not served): the one-time ads start-up state. */
package j1;

import android.content.Context;
import android.os.RemoteException;

import c1.r_2;

public final class K0_2 {
    private static K0_2 instance;

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManager f;
    public final r_2 g = new r_2();

    public static synchronized K0_2 b() {
        if (instance == null) {
            instance = new K0_2();
        }
        return instance;
    }

    /** Creates the settings manager on first use. */
    public final void a(Context context) {
        if (f == null) {
            f = new SettingManager();
        }
    }

    /** Marks the start-up as done. */
    public final void d(Context context) {
        synchronized (e) {
            c = false;
            d = true;
        }
    }

    /** Stands for the remote settings manager (IMobileAdsSettingManager); it keeps what it is given. */
    public static final class SettingManager {
        public J0_2 initListener;
        public com.google.android.gms.internal.ads.yb adapterCreator;
        public W0_2 requestConfiguration;

        public void f3(J0_2 listener) throws RemoteException {
            initListener = listener;
        }

        public void c2(com.google.android.gms.internal.ads.yb creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void I1(W0_2 parcel) throws RemoteException {
            requestConfiguration = parcel;
        }
    }
}
