/*
 * Shows the splash image and starts a consent information update. It builds ConsentRequestParams
 * with underAge false and no debug settings or app id, and gets the ConsentInfo from the
 * registry's provider for this context. It then marks that object as requested under its lock and
 * hands an IndexedRunnable to the request handler's executor. The runnable carries the params,
 * this activity and the success and failure callbacks, and onCreate itself does not wait for the
 * update.
 */
package com.valreria.reader.zip.unzip.FileManager.activities;

import consentflow.ConsentRequestHandler;

import tasks.IndexedRunnable;

import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.InstanceProvider;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.valreria.reader.zip.unzip.FileManager.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executor;

import interstitial.FullScreenAd;

import consentparams.ConsentRequestParams;

import app.listeners.AdConsentHandler;
import app.listeners.SplashHolder;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Static, so one reference is shared by all instances of this activity and lasts beyond any
     * one of them.
     */
    public static FullScreenAd interstitialAd;
    /**
     * Set in onCreate to the same object the update task runs against.
     */
    public ConsentInfo consentInformation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.splash_screen, null, false);
        // The image view is only checked for presence; no reference to it is kept.
        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2)) == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.imageView2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((RelativeLayout) inflate);
        ConsentRequestParams requestParams = new ConsentRequestParams();
        // The request is explicitly not flagged as under age, and carries no debug settings and no
        // app id.
        requestParams.underAge = false;
        requestParams.debugSettings = null;
        requestParams.appId = null;
        ConsentInfo consentInformation = (ConsentInfo) ((InstanceProvider) ConsentRegistry.getInstance(this).consentProvider).get();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
        AdConsentHandler consentCallback = new AdConsentHandler(this);
        // A separate SplashHolder handles failure, apart from the success callback.
        SplashHolder failureCallback = new SplashHolder(this);
        // requested is set while holding the ConsentInfo lock, so other code synchronizing on that
        // lock sees a consistent value.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        // Run the consent info update on the request handler's executor.
        ConsentRequestHandler requestHandler = consentInformation.requestHandler;
        IndexedRunnable updateTask = new IndexedRunnable(requestHandler, this, requestParams, consentCallback, failureCallback, 3);
        ((Executor) requestHandler.executor).execute(updateTask);
    }
}
