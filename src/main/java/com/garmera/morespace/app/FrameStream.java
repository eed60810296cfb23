package com.garmera.morespace.app;

import java.io.IOException;

// One HTTP/2 stream of an Http2Session: what it received waits in source, read under readTimeout; a reset or a
// connection failure leaves its error code.
public final class FrameStream {
    public final int id;
    public final Http2Session connection;
    public final IoTimeout readTimeout = new IoTimeout();
    public final StreamSource source;
    public long readBytesTotal;
    public long readBytesAcknowledged;
    public StreamErrorCode errorCode;
    public IOException errorException;

    public FrameStream(int id, Http2Session connection, boolean finished) {
        this.id = id;
        this.connection = connection;
        this.source = new StreamSource(this, connection.settings.initialWindowSize(), finished);
    }

    public final synchronized StreamErrorCode errorCode() {
        return errorCode;
    }

    // Records the first failure and wakes the reader.
    public final synchronized boolean fail(StreamErrorCode code, IOException cause) {
        if (errorCode != null) {
            return false;
        }
        errorCode = code;
        errorException = cause;
        notifyAll();
        return true;
    }

    // Once the reader closed a stream the peer has not finished, resets it so that the peer stops sending.
    public final void cancelStreamIfNecessary() {
        boolean cancel;
        synchronized (this) {
            cancel = source.closed && !source.finished;
        }
        if (!cancel || !fail(StreamErrorCode.CANCEL, null)) {
            return;
        }
        synchronized (connection) {
            connection.streams.remove(id);
        }
        try {
            connection.writer.resetStream(id, StreamErrorCode.CANCEL);
        } catch (IOException e) {
            connection.close(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e);
        }
    }
}
