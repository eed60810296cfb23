package com.garmera.morespace.app;

public final class IllegalStateHandler {

    public static void fail(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }
}
