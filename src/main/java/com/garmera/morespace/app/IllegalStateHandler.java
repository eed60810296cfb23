package com.garmera.morespace.app;

public final class IllegalStateHandler {

    public static void fail(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    // A UTF-8 length past the int range (given as the long it is).
    public static void reportLengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }
}
