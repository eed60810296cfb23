package com.garmera.morespace.app;

// Byte helpers of the HTTP/2 code; table is the empty byte array of IoUtil.
public final class ByteUtils {
    public static final byte[] table = IoUtil.EMPTY_BYTES;
}
