package com.garmera.morespace.app;

// A key-template part, by kind; fail() rejects a value that has no meaning there.
public final class FragmentOwner {
    public final byte kind;

    public FragmentOwner(byte kind) {
        this.kind = kind;
    }

    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    // Rethrows a failure that the caller cannot go on after.
    public static void propagate(Exception cause) {
        throw new IllegalStateException(cause);
    }

    // Rejects a second, different registration under a key already taken.
    public static void failDuplicate(Object key, String message) {
        throw new IllegalStateException(message + key);
    }
}
