/* Stand-in for Google Mobile Ads' start-up Runnable (not served): finishes the start-up off the calling thread. */
package j1;

import android.content.Context;

public final class I0_2 implements Runnable {
    public final K0_2 manager;
    public final Context context;

    public I0_2(K0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
