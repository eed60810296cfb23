package com.garmera.morespace.app;

// Fails on an argument that the code does not accept.
public final class Preconditions {

    public static void failFormat(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
