package com.garmera.morespace.app;

// Shared I/O constants.
public final class IoUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
