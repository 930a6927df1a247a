/*
 * Keeps a fixed reference to one SplashActivity, set at construction.
 */
package app.listeners;

import com.valreria.reader.zip.unzip.FileManager.activities.SplashActivity;

public final class SplashHolder {
    public final SplashActivity activity;


    public SplashHolder(SplashActivity activity) {
        this.activity = activity;
    }
}
