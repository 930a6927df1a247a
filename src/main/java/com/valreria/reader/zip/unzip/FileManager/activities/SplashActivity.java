package com.valreria.reader.zip.unzip.FileManager.activities;

import consentflow.ConsentRequestHandler;

import tasks.IndexedRunnable;

import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.InstanceProvider;

import views.ViewFinder;

import util.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.valreria.reader.zip.unzip.FileManager.R;

import base.BaseActivity;

import java.util.concurrent.Executor;

import forms.ConsentFormHolder;

import consentparams.ConsentRequestParams;

import listeners.ConsentCallback;

public final class SplashActivity extends BaseActivity {
    public static ConsentFormHolder consentForm;
    public ConsentInfo consentInformation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // Nothing uses the image view itself; the check only makes sure the layout contains it.
        if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.imageView2)) == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.imageView2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((RelativeLayout) inflate);
        ConsentRequestParams requestParams = new ConsentRequestParams();
        // The request is sent with the under-age flag off and no debug settings or app id.
        requestParams.underAge = false;
        requestParams.debugSettings = null;
        requestParams.appId = null;
        ConsentInfo consentInformation = (ConsentInfo) ((InstanceProvider) ConsentRegistry.getInstance(this).consentProvider).get();
        AppUtils.checkExpressionNotNull(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
        ConsentCallback consentCallback = new ConsentCallback(this);
        // A separate ConsentCallback instance handles failure, apart from the success callback.
        ConsentCallback failureCallback = new ConsentCallback(this);
        // The requested flag is set under the consent lock before the update task is queued, so
        // readers holding the lock see it as set.
        synchronized (consentInformation.lock) {
            consentInformation.requested = true;
        }
        // Run the consent info update on the request handler's executor.
        ConsentRequestHandler requestHandler = consentInformation.requestHandler;
        // The final argument 3 selects which task IndexedRunnable runs.
        IndexedRunnable updateTask = new IndexedRunnable(requestHandler, this, requestParams, consentCallback, failureCallback, 3);
        ((Executor) requestHandler.executor).execute(updateTask);
    }
}
