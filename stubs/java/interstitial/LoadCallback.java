/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served). */
package interstitial;

import ads.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onFailed(LoadError error) {
    }
}
