/*
 * Bundles a context, unit id, config, callback and a fixed format of 1 for one deferred load. run
 * passes them to a new D6 and calls its a(). Any IllegalStateException from that is passed to Wc
 * under the tag AppOpenAd.load.
 */
package app.ads;

import android.content.Context;

import adconfig.AdConfig;

import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.vp;

public final class AppOpenAdLoader   implements Runnable {
    public final int adFormat;
    public final vp callback;
    public final Context context;
    public final String adUnitId;
    public final AdConfig adConfig;


    public AppOpenAdLoader(final Context context, final String adUnitId,
                    final AdConfig adConfig,
                    final vp callback) {
        super();
        this.context = context;

        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
        // Always 1; callers cannot choose another format.
        this.adFormat = 1;
        this.callback = callback;

    }

    @Override
    public final void run() {
        Context context = this.context;
        int adFormat = this.adFormat;
        String adUnitId = this.adUnitId;
        AdConfig adConfig = this.adConfig;
        vp callback = this.callback;
        try {
            // adConfig must be non-null, since its data field is read here.
            new D6(context, adUnitId, adConfig.data, adFormat, callback).a();
        } catch (IllegalStateException e) {
            // Other exception types are not caught and leave run.
            Wc.a(context).k("AppOpenAd.load", e);
        }

    }
}
