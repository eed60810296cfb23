package com.garmera.morespace.app;

public final class Record {
    public final String name;
    public final int code;
    public final long timestamp;

    public Record(int code, long timestamp, String name) {
        this.name = name;
        this.code = code;
        this.timestamp = timestamp;
    }
}
