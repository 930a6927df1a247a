// Stand-in for the ad module's loader (com.module.ads): no ad is ever loaded or shown.
package com.module.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AddInitilizer {
    private final OnAdsClosedCallBack callBack;

    public AddInitilizer(Context context, Activity activity, OnAdsClosedCallBack callBack) {
        this.callBack = callBack;
    }

    /** No banner loads, so the container stays empty. */
    public void loadBanner(FrameLayout container) {
    }

    /** No interstitial is ever ready: returns false, so the caller runs its action at once. */
    public boolean showInterstailAdd() {
        return false;
    }

    /** No native ad loads, so its container is hidden. */
    public void adInitializer(TemplateView templateView, TextView tempText, RelativeLayout container) {
        container.setVisibility(View.GONE);
    }
}
