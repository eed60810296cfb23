/*
 * A named value and the time it was set, with all fields final and a clone that copies them.
 */
package com.garmera.morespace.app;

// A named value with the time it was set.
public final class EventParams implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Object value;

    public EventParams(String name, long timestamp, Object value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final EventParams clone() {
        // The clone shares the same value object as the original, because only the reference is
        // passed on.
        return new EventParams(name, timestamp, value);
    }
}
