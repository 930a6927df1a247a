// Stand-in for the ad module's callback (com.module.ads), run when an interstitial ad closes.
package com.module.ads;

public interface OnAdsClosedCallBack {
    void onCallBack();
}
