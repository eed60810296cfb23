/*
 * Pulls compressed bytes from a BufferedInput, inflates them with a java.util.zip Inflater and
 * appends the output to a SegmentBuffer. Each read feeds the inflater one whole head segment of
 * the source at a time, then skips only the bytes the inflater actually consumed. The
 * bytesInBuffer counter links these two steps across calls. close ends the inflater and then
 * closes the source; after that, read no longer inflates.
 */
package com.garmera.morespace.app;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements DataSource {
    public int bytesInBuffer;                  // the number of bytes currently in the inflater's input buffer
    public boolean closed;                     // set once close() has ended the inflater
    public final BufferedInput source;
    public final Inflater inflater;

    public InflatingSource(BufferedInput a1, Inflater inflater1) {
        source = a1;
        inflater = inflater1;
    }

    /**
     * Loops until the call either produces at least one inflated byte, which is returned as the
     * count, or reaches the end of the stream. It returns -1 when the inflater has finished or
     * needs a dictionary, and throws EOFException if the source runs dry first. A byteCount of 0
     * returns 0 without touching the inflater.
     */
    @Override
    public final long read(SegmentBuffer dest, long byteCount) {
        if (byteCount == 0L) {
            return 0L;
        }
        try {
            Inflater inflater = this.inflater;
            while (!closed) {
                BufferedInput source = this.source;
                try {
                    BufferSegment tp = dest.writableSegment(1);
                    // Output is capped by the free room in the 8192-byte segment; for example,
                    // tp.limit 8000 and byteCount 1000 give 192.
                    int maxByteCount = (int) Math.min(byteCount, 8192 - tp.limit);
                    // New input is set only after the inflater has used up its previous input, so
                    // any unconsumed bytes stay in place and are not fed twice.
                    if (inflater.needsInput() && !source.exhausted()) {
                        BufferSegment head = source.buffer.head;
                        int limit = head.limit;
                        int pos = head.pos;
                        int count = bytesInBuffer = limit - pos;
                        inflater.setInput(head.data, pos, count);
                    }
                    int bytesInflated = inflater.inflate(tp.data, tp.limit, maxByteCount);
                    int endBufferSize = bytesInBuffer;
                    if (endBufferSize != 0) {
                        // This is the number of bytes the inflater consumed in this pass. For
                        // example, 100 bytes given with 30 remaining means 70 are skipped from the
                        // source and 30 stay counted.
                        int bytesRemaining = endBufferSize - inflater.getRemaining();
                        bytesInBuffer -= bytesRemaining;
                        source.skip(bytesRemaining);
                    }
                    long result;
                    if (bytesInflated > 0) {
                        tp.limit += bytesInflated;
                        long size = dest.size;
                        result = bytesInflated;
                        dest.size = size + result;
                    } else {
                        // When nothing was inflated into a fresh segment, that empty segment is
                        // unlinked from dest and recycled so dest does not keep an empty segment.
                        if (tp.pos == tp.limit) {
                            dest.head = tp.pop();
                            SegmentRecycler.recycle(tp);
                        }
                        result = 0L;
                    }
                    if (result > 0L) {
                        return result;
                    }
                } catch (DataFormatException dataFormatException) {
                    throw new IOException(dataFormatException);
                }
                // With zero output and the stream not finished, the loop runs again for more
                // input; a source with nothing left at this point means the compressed data was
                // truncated.
                if (!inflater.finished() && !inflater.needsDictionary()) {
                    if (source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }
                return -1L;
            }
            // This is reached only when the loop exits because closed was set.
            StateChecks.fail("closed");
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return source.source.timeout();
    }

    /**
     * Repeated calls return early, so Inflater.end and source.close each run once per instance.
     */
    @Override
    public final void close() throws IOException {
        if (closed) {
            return;
        }
        inflater.end();
        closed = true;
        source.close();
    }

    /**
     * Rethrows any Throwable, including checked ones, without declaring it, because the generic
     * cast to T is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
