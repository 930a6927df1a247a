/*
 * Runs one-time ads setup when the Android application process starts. It claims the shared
 * manager under one lock so the setup proceeds only once. Under a second lock it registers two
 * objects, applies a request configuration if either of its values is set, and then hands the
 * final initialization to one of two executors or runs it directly, depending on two flag checks.
 */
package com.valreria.reader.zip.unzip.FileManager.ads;

import android.app.Application;
import android.os.RemoteException;

import c1.r_2;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.yb;

import j1.I0_2;
import j1.J0_2;
import j1.K0_2;
import j1.W0_2;

public final class ApplicationClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        K0_2 manager = K0_2.b();
        synchronized (manager.a) {
            // Returns when either flag is already set; setting c inside the same lock lets only
            // one caller past this check.
            if (manager.c || manager.d) {
                return;
            }
            manager.c = true;
        }
        synchronized (manager.e) {
            try {
                manager.a(this);
                manager.f.f3(new J0_2(manager));
                manager.f.c2(new yb());
                r_2 requestConfiguration = manager.g;
                // Both fields at -1 means nothing to apply, so the call is skipped; for example
                // a=-1, b=0 still sends it.
                if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                    try {
                        manager.f.I1(new W0_2(requestConfiguration));
                    } catch (RemoteException e) {
                        Se.e("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from the earlier calls is logged, and the steps after the try
                // still run.
                Se.h("MobileAdsSettingManager initialization failed", e);
            }
            f8.a(this);
            // Both branches also require the same J9 value: the first passing check uses executor
            // a, otherwise the second uses executor b, otherwise initialization runs inline.
            if (((Boolean) F8.a.j()).booleanValue() && ((Boolean) j1.r_2.d.c.a(f8.J9)).booleanValue()) {
                Se.b("Initializing on bg thread");
                Me.a.execute(new I0_2(manager, this, 0));
            } else {
                if (((Boolean) F8.b.j()).booleanValue() && ((Boolean) j1.r_2.d.c.a(f8.J9)).booleanValue()) {
                    Me.b.execute(new I0_2(manager, this, 1));
                } else {
                    Se.b("Initializing on calling thread");
                    // Runs synchronously, so onCreate returns only after initialization finishes.
                    manager.d(this);
                }
            }
        }
    }
}
