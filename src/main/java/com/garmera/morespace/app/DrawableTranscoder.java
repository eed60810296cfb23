package com.garmera.morespace.app;

// One of ProtoWireUtils's shared handlers, by kind (18 and 19 there).
public final class DrawableTranscoder {
    public final byte kind;

    public DrawableTranscoder(byte kind) {
        this.kind = kind;
    }
}
