/* Stand-in for the User Messaging Platform's consent updater (not served): runs the update on the calling thread. */
package consentflow;

import java.util.concurrent.Executor;

public final class ConsentRequestHandler {
    public final Executor executor = Runnable::run;
}
