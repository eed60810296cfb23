package com.garmera.morespace.app;

// Units of a TimeSpan, with their length in milliseconds.
public enum SpanUnit {
    MILLISECONDS(1L),
    MINUTES(60000L);

    public final long millis;

    SpanUnit(long millis) {
        this.millis = millis;
    }
}
