/* Stand-in for the User Messaging Platform's consent information (not served): consent is not required here. */
package consent;

import consentflow.ConsentRequestHandler;

public final class ConsentInfo implements ConsentInformation {
    /** UMP status codes: 1 not required, 2 required, 3 obtained. */
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentRequestHandler requestHandler = new ConsentRequestHandler();
    public int status = NOT_REQUIRED;

    @Override
    public boolean canRequestAds() {
        synchronized (lock) {
            return status == NOT_REQUIRED || status == OBTAINED;
        }
    }
}
