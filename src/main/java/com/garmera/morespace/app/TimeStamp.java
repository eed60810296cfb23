package com.garmera.morespace.app;

// A point in time, in milliseconds since the epoch.
public final class TimeStamp {
    public final long millis;

    public TimeStamp(long millis) {
        this.millis = millis;
    }
}
