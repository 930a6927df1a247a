/* Stand-in for the User Messaging Platform's ConsentInformation (not served). */
package consent;

public interface ConsentInformation {
    boolean canRequestAds();
}
