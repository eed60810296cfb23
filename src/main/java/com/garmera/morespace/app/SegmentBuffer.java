package com.garmera.morespace.app;

// A byte queue kept in a ring of segments: writes go to the tail, reads take from head.
public class SegmentBuffer {
    public BufferSegment head;
    public long size;

    // The tail segment, or a new one after it, with room for at least minimumCapacity bytes.
    public final BufferSegment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = SegmentRecycler.take();
            head.next = head;
            head.prev = head;
            return head;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            tail = tail.push(SegmentRecycler.take());
        }
        return tail;
    }

    public final void write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment(1);
            int count = Math.min(end - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, count);
            tail.limit += count;
            offset += count;
            size += count;
        }
    }

    // Moves up to byteCount bytes to sink; -1 when this buffer is empty.
    public final long read(SegmentBuffer sink, long byteCount) {
        if (size == 0L) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        long left = count;
        while (left > 0L) {
            BufferSegment segment = head;
            int n = (int) Math.min(left, segment.limit - segment.pos);
            sink.write(segment.data, segment.pos, n);
            consume(n);
            left -= n;
        }
        return count;
    }

    public final void skip(long byteCount) {
        if (byteCount > size) {
            throw new IllegalArgumentException("skip " + byteCount + " of " + size + " bytes");
        }
        while (byteCount > 0L) {
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            consume(n);
            byteCount -= n;
        }
    }

    // Drops n bytes from the head segment, which holds at least n.
    final void consume(int n) {
        BufferSegment segment = head;
        segment.pos += n;
        size -= n;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            SegmentRecycler.recycle(segment);
        }
    }
}
