/*
 * Queued task that asks an HTTP/2 session's writer to reset one stream with a given error code. If
 * that write fails, it closes the whole session instead of letting the error escape.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public final class ResetStreamTask extends QueuedTask {
    public final Http2Session connection;
    public final int streamId;
    public final StreamErrorCode errorCode;

    public ResetStreamTask(String str, Http2Session streamConnection, int i, StreamErrorCode streamErrorCode) {
        super(str, true);
        this.connection = streamConnection;
        this.streamId = i;
        this.errorCode = streamErrorCode;
    }

    @Override
    public final long runOperation() {
        Http2Session streamConnection = this.connection;
        try {
            int streamId = this.streamId;
            StreamErrorCode streamErrorCode = this.errorCode;
            // The stream id and code are captured at construction, so the reset sent is fixed when
            // the task is queued, not when it runs.
            streamConnection.writer.resetStream(streamId, streamErrorCode);
            return -1L;
        } catch (IOException e) {
            StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
            // A failed write closes the session with PROTOCOL_ERROR for both codes and the
            // IOException as the cause. The method still returns -1, the same as on success.
            streamConnection.close(protocolError, protocolError, e);
            return -1L;
        }
    }
}
