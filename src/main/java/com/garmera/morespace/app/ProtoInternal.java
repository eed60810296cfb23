/*
 * Shared protobuf-style helpers: a hash for long values, a null check that reports through
 * AppLogger, and the static UTF_8 and EMPTY_BYTES constants.
 */
package com.garmera.morespace.app;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoInternal {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low 32 and keeps the low half; for 0x100000001 that is 1
        // XOR 1 = 0.
        return (int) ((j >>> 32) ^ j);
    }

    public static void checkNotNull(Object foo, String error) {
        if (foo == null) {
            AppLogger.reportNull(error);
        }
    }

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        ByteBuffer.wrap(bArr);
        ArrayDecoder decoder = new ArrayDecoder(bArr, 0, 0, false);
        try {
            // An InvalidProtocolException from setting up the empty decoder is rethrown unchecked,
            // which fails class initialization.
            decoder.pushLimit(0);
        } catch (InvalidProtocolException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
