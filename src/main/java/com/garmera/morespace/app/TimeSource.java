package com.garmera.morespace.app;

// Source of the current time that a JsonParser reads the settings' expiry against.
public final class TimeSource {

    public final TimeStamp now() {
        return new TimeStamp(System.currentTimeMillis());
    }
}
