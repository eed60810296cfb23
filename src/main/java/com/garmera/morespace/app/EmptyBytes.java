/*
 * Shared byte-array constants: an empty array and a one-byte array holding zero.
 */
package com.garmera.morespace.app;

public abstract class EmptyBytes implements PrefixProvider {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] ZERO_BYTES = {0};
}
