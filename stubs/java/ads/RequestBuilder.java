/* Stand-in for Google Mobile Ads' AdRequest.Builder (not served). */
package ads;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
