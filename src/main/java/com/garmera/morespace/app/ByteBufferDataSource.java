/*
 * Exposes an in-memory ByteBuffer to Android media APIs as a MediaDataSource, reporting the buffer
 * limit as its size and serving random-access reads.
 */
package com.garmera.morespace.app;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] bytes, int offset, int size) {
        // Reads at or past the limit return -1 to signal end of data; this also keeps the int cast
        // below within range.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Copies at most what remains; for example, limit 100, position 90 and size 20 read 10
        // bytes.
        int min = Math.min(size, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
