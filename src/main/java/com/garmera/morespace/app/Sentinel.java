package com.garmera.morespace.app;

// A unique marker value, compared by identity.
public final class Sentinel {
    public final byte kind;

    public Sentinel(byte kind) {
        this.kind = kind;
    }
}
