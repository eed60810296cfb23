package com.garmera.morespace.app;

import java.io.EOFException;
import java.io.IOException;

// A DataSource with a buffer in front of it, filled 8192 bytes at a time.
public final class BufferedInput {
    public final DataSource source;
    public final SegmentBuffer buffer = new SegmentBuffer();

    public BufferedInput(DataSource source) {
        this.source = source;
    }

    // True when the buffer is empty and the source has nothing more.
    public final boolean exhausted() throws IOException {
        return buffer.size == 0L && source.read(buffer, BufferSegment.SIZE) == -1L;
    }

    public final void skip(long byteCount) throws IOException {
        while (byteCount > 0L) {
            if (buffer.size == 0L && source.read(buffer, BufferSegment.SIZE) == -1L) {
                throw new EOFException();
            }
            long n = Math.min(byteCount, buffer.size);
            buffer.skip(n);
            byteCount -= n;
        }
    }

    public final void close() throws IOException {
        source.close();
        buffer.skip(buffer.size);
    }
}
