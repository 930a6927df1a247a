/* Stand-in for the User Messaging Platform's entry point behind getConsentInformation (not served). */
package consent;

import android.content.Context;

public final class ConsentRegistry {
    private static ConsentRegistry instance;

    public final InstanceProvider consentProvider = new InstanceProvider(new ConsentInfo());

    public static synchronized ConsentRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry();
        }
        return instance;
    }
}
