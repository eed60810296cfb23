package com.garmera.morespace.app;

// Throws the exceptions that compiled Kotlin code raises.
public final class Errors {

    public static void illegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void illegalState(Object... parts) {
        throw new IllegalStateException(joined(parts));
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(Object... parts) {
        throw new IllegalArgumentException(joined(parts));
    }

    // The message of the parts, joined in order.
    public static String joined(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        return message.toString();
    }

    // A view binding missed a required view.
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    // A when expression met a value that none of its branches covers.
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
