/*
 * Pools spare buffer segments under the deque's lock: take() reuses one or allocates a new one,
 * and recycle() pools a reset one.
 */
package com.garmera.morespace.app;

import java.util.ArrayDeque;

// Keeps a few unused segments so that buffers reuse them instead of allocating.
public final class SegmentRecycler {
    public static final int MAX_POOLED = 8;
    public static final ArrayDeque<BufferSegment> pool = new ArrayDeque<>();

    public static BufferSegment take() {
        synchronized (pool) {
            BufferSegment segment = pool.poll();
            return segment != null ? segment : new BufferSegment();
        }
    }

    /**
     * Resets offsets and links so a reused segment starts empty and unlinked; once MAX_POOLED are
     * pooled, the segment is dropped.
     */
    public static void recycle(BufferSegment segment) {
        segment.pos = 0;
        segment.limit = 0;
        segment.next = null;
        segment.prev = null;
        synchronized (pool) {
            if (pool.size() < MAX_POOLED) {
                pool.push(segment);
            }
        }
    }
}
