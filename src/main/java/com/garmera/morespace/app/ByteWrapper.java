package com.garmera.morespace.app;

// A class's companion marker object.
public final class ByteWrapper {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }
}
