package com.garmera.morespace.app;

// One of ProtoWireUtils's shared handlers, by kind (18 and 19 there).
public final class WireType {
    public final byte kind;

    public WireType(byte kind) {
        this.kind = kind;
    }
}
