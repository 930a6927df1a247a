/* Stand-in for the User Messaging Platform's consent update task (not served): consent is not required, so the update succeeds. */
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.listeners.AdConsentHandler;
import app.listeners.SplashHolder;

import consentflow.ConsentRequestHandler;
import consentparams.ConsentRequestParams;

public final class IndexedRunnable implements Runnable {
    public final AdConsentHandler success;
    public final SplashHolder failure;

    public IndexedRunnable(ConsentRequestHandler handler, Activity activity, ConsentRequestParams params,
            AdConsentHandler success, SplashHolder failure, int kind) {
        this.success = success;
        this.failure = failure;
    }

    /** Reports success on the main thread, where the listener starts the next screen. */
    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(success::checkConsentAndLoadAd);
    }
}
