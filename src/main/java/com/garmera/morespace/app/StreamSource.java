/*
 * Reads the inbound data of one multiplexed stream, with all state guarded by the FrameStream's
 * monitor. read drains readBuffer into the caller's sink and blocks on stream.wait() until data
 * arrives, the stream finishes, an error is recorded or the timeout expires. Each read returns the
 * consumed bytes to connection-level flow control and queues a per-stream window update once
 * enough data is unacknowledged. close discards buffered data, wakes blocked readers and lets the
 * stream cancel itself if appropriate.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class StreamSource implements DataSource {
    public boolean closed;
    public final FrameStream stream;
    public final long maxByteCount;
    public boolean finished;
    public final SegmentBuffer receiveBuffer;
    public final SegmentBuffer readBuffer;

    public StreamSource(FrameStream stream, long maxByteCount, boolean finished) {
        this.stream = stream;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
        receiveBuffer = new SegmentBuffer();
        readBuffer = new SegmentBuffer();
    }

    /**
     * Reports consumed bytes to the connection so its receive window can reopen.
     */
    public final void updateConnectionFlowControl(long read) {
        byte[] emptyBytes = IoUtil.EMPTY_BYTES;
        stream.connection.updateConnectionFlowControl(read);
    }

    @Override
    public final IoTimeout timeout() {
        return stream.readTimeout;
    }

    /**
     * The closed flag and the discard happen under the stream lock, and notifyAll wakes any reader
     * blocked in wait so it sees closed and throws "stream closed". Flow-control credit for the
     * discarded bytes is returned outside the lock.
     */
    @Override
    public final void close() {
        FrameStream stream = this.stream;
        long size;
        synchronized (stream) {
            closed = true;
            SegmentBuffer buffer = this.readBuffer;
            size = buffer.size;
            buffer.skip(size);
            stream.notifyAll();
        }
        if (size > 0L) {
            updateConnectionFlowControl(size);
        }
        this.stream.cancelStreamIfNecessary();
    }

    /**
     * Each pass holds the stream lock with the read timeout entered. If data is buffered, it reads
     * at most byteCount bytes. If not, and the stream is neither finished nor failed, it waits and
     * loops again. Otherwise the pass yields -1, and the method then throws the recorded error if
     * there is one, or returns -1 for a normal end.
     */
    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            IOException error;
            boolean waited;
            long bytesRead;
            do {
                FrameStream stream = this.stream;
                synchronized (stream) {
                    stream.readTimeout.enter();
                    try {
                        // An error is reported only while the stream is not finished. Buffered
                        // data is still delivered first, because the error is thrown only once
                        // readBuffer is empty.
                        if (stream.errorCode() != null && !finished) {
                            error = stream.errorException;
                            if (error == null) {
                                error = new StreamResetError(stream.errorCode());
                            }
                        } else {
                            error = null;
                        }
                        // Closing wins over both data and error, even if bytes remain buffered.
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        SegmentBuffer readBuffer = this.readBuffer;
                        long available = readBuffer.size;
                        waited = false;
                        if (available > 0L) {
                            bytesRead = readBuffer.read(sink, Math.min(byteCount, available));
                            // Send a window update once half of the initial window is unacknowledged.
                            long unacknowledged = (stream.readBytesTotal += bytesRead) - stream.readBytesAcknowledged;
                            if (error == null && unacknowledged >= stream.connection.settings.initialWindowSize() / 2) {
                                stream.connection.writeWindowUpdateLater(stream.id, unacknowledged);
                                stream.readBytesAcknowledged = stream.readBytesTotal;
                            }
                        } else {
                            if (!finished && error == null) {
                                try {
                                    // wait releases the stream lock, and the writer side or close
                                    // must call notifyAll to wake this reader. An interrupt
                                    // restores the thread's interrupted flag and surfaces as
                                    // InterruptedIOException.
                                    stream.wait();
                                    waited = true;
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            bytesRead = -1L;
                        }
                    } finally {
                        // Runs even when the read throws, so the timeout is always exited and an
                        // expired timeout turns into an exception.
                        stream.readTimeout.exitAndThrowIfTimedOut();
                    }
                }
            } while (waited);
            // Connection-level credit is returned outside the lock, and only for bytes actually
            // handed to the sink.
            if (bytesRead != -1L) {
                updateConnectionFlowControl(bytesRead);
                return bytesRead;
            }
            if (error != null) {
                throw error;
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows checked exceptions such as IOException through a method that does not declare them,
     * relying on generic erasure.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
