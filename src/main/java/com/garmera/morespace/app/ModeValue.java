package com.garmera.morespace.app;

// A value of the kind given by its mode byte.
public final class ModeValue {
    public final byte kind;

    public ModeValue(byte kind) {
        this.kind = kind;
    }
}
