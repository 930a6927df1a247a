/* Stand-in for Google Mobile Ads' FullScreenContentCallback (not served). */
package ads;

public abstract class ContentCallback {
    public void onDismissed() {
    }

    public void onShowFailed(AdFailure failure) {
    }

    public void onShown() {
    }
}
