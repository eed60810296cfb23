package com.garmera.morespace.app;

// kotlin LongRange: the longs from first to last, both included.
public final class LongRange {
    public final long first;
    public final long last;

    public LongRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
