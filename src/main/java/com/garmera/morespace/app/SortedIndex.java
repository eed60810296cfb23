package com.garmera.morespace.app;

// okio SegmentedByteString: the segments and, per segment, the cumulative byte count that ends it.
public final class SortedIndex {
    public final byte[][] values;
    public final int[] keys;

    public SortedIndex(byte[][] values, int[] keys) {
        this.values = values;
        this.keys = keys;
    }
}
