package com.garmera.morespace.app;

// kotlin.LongArray: an array of longs.
public final class LongArrayHolder {
    public final long[] values;

    public LongArrayHolder(long[] values) {
        this.values = values;
    }
}
