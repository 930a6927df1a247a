/*
 * Forwards the given set unchanged to the mI constructor, adding nothing else.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class Il extends mI {
    public Il(Set set) {
        super(set);
    }
}
