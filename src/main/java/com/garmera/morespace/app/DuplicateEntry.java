/*
 * Holds a key and both values that clashed under it, and turns them into the exception to report.
 */
package com.garmera.morespace.app;

// Two entries of a map built with the same key.
public final class DuplicateEntry {
    public final Object key;
    public final Object first;
    public final Object second;

    public DuplicateEntry(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the exception but does not throw it. For example, key a with values 1 and 2 gives
     * "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + first + " and " + key + "=" + second);
    }
}
