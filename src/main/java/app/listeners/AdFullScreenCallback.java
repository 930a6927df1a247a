/*
 * Reacts to a full-screen ad's show lifecycle by clearing the shared SplashActivity.interstitialAd
 * once the ad is dismissed or fails to show.
 */
package app.listeners;

import ads.AdFailure;
import ads.ContentCallback;
import kotlin.jvm.functions.Function0;

import com.valreria.reader.zip.unzip.FileManager.activities.SplashActivity;

public final class AdFullScreenCallback extends ContentCallback {
    /**
     * Run once the ad is dismissed; must not be null, since onDismissed calls it directly.
     */
    public final Function0 callback;

    public AdFullScreenCallback(Function0 messageAction) {
        this.callback = messageAction;
    }

    @Override
    public final void onDismissed() {
        // Cleared before the action runs, so anything the action triggers finds no ad in
        // interstitialAd.
        SplashActivity.interstitialAd = null;
        Function0 adCallback = this.callback ;

            adCallback.invoke();
        }

    @Override
    public final void onShowFailed(AdFailure failure) {
        // A failed show clears the ad but never runs callback.
        SplashActivity.interstitialAd = null;
    }

    @Override
    public final void onShown() {
    }

}
