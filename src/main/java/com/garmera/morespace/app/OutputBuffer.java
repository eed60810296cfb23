package com.garmera.morespace.app;

// A SegmentBuffer written a byte at a time, as the HPACK writer does, and read back as a ByteString.
public final class OutputBuffer extends SegmentBuffer {

    public final void writeByte(int b) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        size++;
    }

    // Takes the first byteCount bytes out of the buffer.
    public final ByteString toByteString(long byteCount) {
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        while (offset < bytes.length) {
            int n = Math.min(bytes.length - offset, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, bytes, offset, n);
            consume(n);
            offset += n;
        }
        return new ByteString(bytes);
    }
}
