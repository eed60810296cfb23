package com.garmera.morespace.app;

// Rejects a value outside the range it must lie in.
public final class RangeErrors {

    public static void throwOutOfRange(String message, IntSpan range) {
        throw new IllegalArgumentException(message + range);
    }
}
