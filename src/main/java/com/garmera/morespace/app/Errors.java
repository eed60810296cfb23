package com.garmera.morespace.app;

// Throws the exceptions that compiled Kotlin code raises.
public final class Errors {

    public static void illegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    // The message is the parts joined in order.
    public static void illegalState(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    // The message is the parts joined in order.
    public static void illegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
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
