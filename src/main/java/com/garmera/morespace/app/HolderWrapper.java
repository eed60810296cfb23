package com.garmera.morespace.app;

// A holder that keeps its value in a delegate.
public final class HolderWrapper implements Holder {
    public final HolderDelegate delegate;
    public final byte kind;

    public HolderWrapper(HolderDelegate delegate, byte kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
