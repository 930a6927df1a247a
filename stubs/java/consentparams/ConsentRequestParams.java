/* Stand-in for the User Messaging Platform's ConsentRequestParameters (not served). */
package consentparams;

public final class ConsentRequestParams {
    public boolean underAge;
    public Object debugSettings;
    public String appId;
}
