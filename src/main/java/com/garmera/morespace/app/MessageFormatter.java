package com.garmera.morespace.app;

// Builds an error message: the text, an index, the length it lies in and a tail.
public final class MessageFormatter {

    public static String format(String text, int index, int length, String tail) {
        return text + index + " of " + length + tail;
    }
}
