/* Stand-in for Google Mobile Ads' AdRequest (not served). */
package ads;

public final class LoadRequest {
    public LoadRequest(RequestBuilder builder) {
    }
}
