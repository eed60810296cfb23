/*
 * Caches one supplier value with double-checked locking, so that concurrent first calls ask the
 * supplier only once.
 */
package com.garmera.morespace.app;

import java.util.function.Supplier;

/** Asks its supplier once, on the first get, and then keeps the value. */
public final class MemoizingSupplier implements Supplier {
    public Supplier delegate;
    public volatile boolean initialized;
    public Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    // initialized is volatile and set after value, so a reader that sees it true
                    // also sees value without locking; delegate is then dropped.
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
