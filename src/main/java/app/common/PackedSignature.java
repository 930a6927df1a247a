/*
 * A CachedSignature that also records an index and starts with the shared EMPTY_CACHE.
 */
package app.common;

public final class PackedSignature extends CachedSignature {
    public final int index;

    public PackedSignature(byte[] data, int index) {
        super(data);
        this.index = index;
        this.cache = CachedSignature.EMPTY_CACHE;
    }
}
