package com.garmera.morespace.app;

/**
 * Condition that keeps the splash screen up (kind 9: the first start, which waits for nothing more); kind 13 is the
 * provider callback that does nothing (a LazyValueSupplier's before any is added).
 */
public final class WindowContext implements ProviderCallback {
    public final byte kind;

    public WindowContext(byte kind) {
        this.kind = kind;
    }

    public final boolean shouldKeepOnScreen() {
        return false;
    }

    @Override
    public final void accept(InstanceProvider provider) {
    }
}
