package com.garmera.morespace.app;

// protobuf Utf8's limits.
public final class Utf8Constants {
    // the UTF-8 bytes that one UTF-16 char takes at most
    public static final int MAX_CHARS = 3;
}
