/*
 * A Lazy that runs its initializer on the first getValue and caches the result, with no locking.
 * Unfilled status is marked by UNINITIALIZED_VALUE.INSTANCE, which value must hold until first
 * use.
 */
package com.garmera.morespace.app;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 function0 = this.initializer;
            this.value = function0.invoke();
            // Dropping the initializer after use frees whatever it captured.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // getValue is called only when a value already exists, so printing never triggers the
        // initializer.
        if (this.value != UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
