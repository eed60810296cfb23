package com.garmera.morespace.app;

// A callback of a dispatcher, of the kind given by its mode byte.
public final class IndexedCallback {
    public final Dispatcher owner;
    public final byte kind;

    public IndexedCallback(Dispatcher owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
