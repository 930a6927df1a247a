package app;

import android.app.Dialog;

/**
 * State of the running extraction: its progress dialog and whether it failed.
 */
public final class AppConstants {
    /**
     * Shared by a single extraction at a time; FileOpener.openPath replaces it on each run.
     */
    public static Dialog progressDialog;
    /**
     * Reset to false before each extraction, set true on a nonzero result or any throwable.
     */
    public static boolean hasError;

    private AppConstants() {
    }
}
