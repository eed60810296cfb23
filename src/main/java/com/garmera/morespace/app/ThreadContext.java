package com.garmera.morespace.app;

// Key of a Play services API client, by kind (2 telemetry, 4 block store).
public final class ThreadContext {
    public final byte kind;

    public ThreadContext(byte kind) {
        this.kind = kind;
    }
}
