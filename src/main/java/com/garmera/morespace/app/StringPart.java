/*
 * Wraps one string, and toString returns it unchanged, so the part prints as its text.
 */
package com.garmera.morespace.app;

// A piece of text.
public final class StringPart {
    public final String value;

    public StringPart(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
