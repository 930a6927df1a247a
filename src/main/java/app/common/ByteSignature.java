/*
 * Keeps the full signature array and passes a copy of its first 25 bytes to AppSignature; shorter
 * arrays are zero-padded.
 */
package app.common;

import java.util.Arrays;

public final class ByteSignature extends AppSignature {
    public final byte[] bytes;

    public ByteSignature(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.bytes = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
