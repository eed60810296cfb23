package com.garmera.morespace.app;

// A task of the kind given by its mode byte.
public final class PlaceholderTask {
    public final byte kind;

    public PlaceholderTask(byte kind) {
        this.kind = kind;
    }
}
