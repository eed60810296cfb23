/*
 * Holds a shared one-element byte array containing a single zero.
 */
package com.garmera.morespace.app;

public final class ByteConstants {

    public static final byte[]
            ZERO_BYTES = {0};
}
