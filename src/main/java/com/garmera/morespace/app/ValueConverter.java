package com.garmera.morespace.app;

// Turns a source's value into the value that callers read.
public final class ValueConverter {
    public static final ValueConverter INSTANCE = new ValueConverter();

    public static Object convert(SourceValue source) {
        return source.value;
    }
}
