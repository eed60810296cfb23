/*
 * Allocates a byte buffer sized for the given number of entries at the pool's entry length plus
 * five extra bytes. It then sets the first byte to a fixed value and hands the invocation count
 * and the buffer to ResourceCompat.putInt. For example, entryLength 4 and 3 invocations give a
 * 17-byte buffer.
 */
package com.garmera.morespace.app;

public final class ByteEncoder {
    public final SignatureKey pool;
    public final byte bytesPerEntry;
    public final byte[] buffer;

    public ByteEncoder(SignatureKey pool1, int invocations) {
        pool = pool1;
        bytesPerEntry = pool1.entryLength;
        buffer = new byte[(bytesPerEntry * invocations) + 5];
        buffer[0] = 90;
        ResourceCompat.putInt(invocations, buffer);
    }
}
