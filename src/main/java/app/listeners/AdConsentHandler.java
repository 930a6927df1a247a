/*
 * Runs from the splash screen. When consent permits ad requests, it starts loading a full-screen
 * ad in the background and moves straight on to the permission screen, finishing the splash
 * activity.
 */
package app.listeners;

import consent.ConsentInformation;

import android.content.Context;
import android.content.Intent;

import ads.LoadRequest;
import ads.RequestBuilder;
import interstitial.FullScreenAd;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.activities.PermissionActivity;
import com.valreria.reader.zip.unzip.FileManager.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdConsentHandler {
    public final SplashActivity activity;

    public AdConsentHandler(SplashActivity activity) {
        this.activity = activity;
    }

    public final void checkConsentAndLoadAd() {
        SplashActivity splashActivity = this.activity;

        ConsentInformation consentInformation = splashActivity.consentInformation;
        if (consentInformation == null) {
            // consentInformation is a late-initialised property; reading it before it is set
            // throws here.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // When ads may not be requested nothing happens: no ad loads and the activity does not
        // navigate.
        if (consentInformation.canRequestAds()) {
            Context applicationContext = splashActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            RequestBuilder builder = new RequestBuilder(3);

            LoadRequest request = new LoadRequest(builder);
            String string = applicationContext.getString(R.string.interstitial_id);
            AdLoadCallback adLoadCallback = new AdLoadCallback();
            // The load result reaches SplashActivity.interstitialAd only through AdLoadCallback.
            FullScreenAd.load(applicationContext, string, request, adLoadCallback);

            // Navigation does not wait for the load; interstitialAd keeps its prior value until
            // the callback fires.
            splashActivity.startActivity(new Intent(splashActivity, PermissionActivity.class));
            splashActivity.finish();
        }
    }
}
