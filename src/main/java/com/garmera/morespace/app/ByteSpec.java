/*
 * Holds one byte, kind, which is fixed at construction.
 */
package com.garmera.morespace.app;

public final class ByteSpec {
    public final byte kind;

    public ByteSpec(byte kind) {
        this.kind = kind;
    }
}
