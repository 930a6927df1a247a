/*
 * a() passes kl.i to the inherited k0, and the constructor hands its set to mI.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ll extends mI implements ml {
    @Override
    public final void a() {
        k0(kl.i);
    }

    public ll(Set set) {
        super(set);
    }
}
