package app.listeners;

import android.util.Log;

import ads.LoadError;
import interstitial.FullScreenAd;
import interstitial.LoadCallback;

import com.valreria.reader.zip.unzip.FileManager.activities.SplashActivity;

/**
 * Stores the loaded ad in the static SplashActivity.interstitialAd. On failure it sets the field to
 * null, so null means no ad is available.
 */
public final class AdLoadCallback extends LoadCallback {
    @Override
    public final void onFailed(LoadError error) {
        Log.d("TAG", error.toString());
        SplashActivity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        Log.d("TAG", "Ad was loaded.");
        SplashActivity.interstitialAd = ad;
    }
}
