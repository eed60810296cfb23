package com.garmera.morespace.app;

import java.io.Serializable;
import java.util.function.Supplier;

/** Like MemoizingSupplier, for a Serializable supplier: it keeps the supplier, so that it stays serializable. */
public final class SerializableMemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public SerializableMemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
