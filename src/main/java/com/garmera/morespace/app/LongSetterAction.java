/*
 * Captures a timestamp and, when invoked with a PreferenceWriter, stores it under
 * PrefKeys.timestamp; it always returns null.
 */
package com.garmera.morespace.app;

public final class LongSetterAction implements ResultFunction {
    public final long timestamp;

    public LongSetterAction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object info) {
        ((PreferenceWriter) info).set(PrefKeys.timestamp, this.timestamp);
        return null;
    }
}
