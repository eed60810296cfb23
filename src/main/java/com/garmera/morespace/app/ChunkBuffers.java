package com.garmera.morespace.app;

import java.nio.ByteBuffer;

public final class ChunkBuffers {

    // The bytes from start to end of the buffer, as a buffer of their own in the same byte order.
    public static ByteBuffer slice(ByteBuffer buffer, int start, int end) {
        ByteBuffer copy = buffer.duplicate();
        copy.limit(end);
        copy.position(start);
        ByteBuffer slice = copy.slice();
        slice.order(buffer.order());
        return slice;
    }

    public static ByteBuffer sliceUntil(ByteBuffer buffer, int start, long end) {
        return slice(buffer, start, (int) end);
    }
}
