/*
 * Queued task that sends one HTTP/2 window update for a stream through the session's writer and
 * closes the session if the write fails.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public final class WindowUpdateTask extends QueuedTask {
    public final Http2Session connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(String name, Http2Session session, int streamId, long increment) {
        // The true flag is passed unchanged to QueuedTask.
        super(name, true);
        this.connection = session;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long runOperation() {
        Http2Session session = this.connection;
        try {
            session.writer.windowUpdate(this.streamId, this.increment);
            return -1L;
        } catch (IOException e) {
            StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            // A failed write closes the whole connection, using PROTOCOL_ERROR for both codes and
            // passing the IOException as the cause.
            session.close(errorCode, errorCode, e);
            return -1L;
        }
    }
}
