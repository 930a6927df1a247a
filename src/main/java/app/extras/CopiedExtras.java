package app.extras;

import runtime.Intrinsics;

/**
 * Copies the entries into this instance's map; the values themselves are shared.
 */
public final class CopiedExtras extends BaseExtras {
    /**
     * Creates mutable extras based on initial state.
     *
     * @param initialExtras the extras to start with.
     */
    public CopiedExtras(BaseExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
