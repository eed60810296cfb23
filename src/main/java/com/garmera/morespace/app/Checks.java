/*
 * Argument checks that throw on bad input and otherwise return the value unchanged.
 */
package com.garmera.morespace.app;

public final class Checks {

    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            // An empty string fails exactly like null, with the same message.
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static Object checkNotNull(Object value) {
        // The one-argument form hands Tracker the fixed message "null reference".
        return checkNotNull(value, "null reference");
    }

    public static Object checkNotNull(Object value, String message) {
        return Tracker.requireNonNull(value, message);
    }
}
