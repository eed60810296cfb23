package com.garmera.morespace.app;

// Where a HolderWrapper keeps its value.
public final class HolderDelegate {
    public final byte kind;
    public Object value;

    public HolderDelegate(byte kind) {
        this.kind = kind;
    }
}
