package com.garmera.morespace.app;

// Returned for a registered listener.
public final class ListenerHandle {
    public final byte kind;

    public ListenerHandle(byte kind) {
        this.kind = kind;
    }
}
