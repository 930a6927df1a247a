/* Stand-in for Google Mobile Ads' AdError (not served). */
package ads;

public final class AdFailure {
}
