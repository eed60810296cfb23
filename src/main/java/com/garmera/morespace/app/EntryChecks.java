/*
 * Throws a NullPointerException for a map entry whose key or value is null.
 */
package com.garmera.morespace.app;

public final class EntryChecks {

    public static void checkNotNull(Object key, Object value) {
        // The key is checked first, so an entry with both halves null reports the null key.
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
