/* Stand-in for Google Mobile Ads' InterstitialAd (not served): no ad is ever loaded. */
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;
import ads.LoadError;
import ads.LoadRequest;

public abstract class FullScreenAd {
    /** Reports "no fill" (code 3) on the main thread. */
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        // adUnitId and request are ignored here.
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new LoadError(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(ContentCallback callback);

    public abstract void show(Activity activity);
}
