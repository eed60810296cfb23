package com.garmera.morespace.app;

/** Condition that keeps the splash screen up (kind 9: the first start, which waits for nothing more). */
public final class WindowContext {
    public final byte kind;

    public WindowContext(byte kind) {
        this.kind = kind;
    }

    public final boolean shouldKeepOnScreen() {
        return false;
    }
}
