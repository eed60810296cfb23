package com.garmera.morespace.app;

// One 8192-byte piece of a SegmentBuffer: bytes pos..limit are readable; segments form a ring through next and prev.
public final class BufferSegment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    // Takes this segment out of its ring and returns the one after it, or null if it was alone.
    public final BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    // Puts segment after this one and returns it.
    public final BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
