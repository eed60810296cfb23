package com.garmera.morespace.app;

import java.io.IOException;

public final class ResetStreamTask extends QueueTask {
    public final StreamConnection connection;
    public final int streamId;
    public final StreamErrorCode errorCode;

    public ResetStreamTask(String str, StreamConnection streamConnection, int i, StreamErrorCode streamErrorCode) {
        super(str, true);
        this.connection = streamConnection;
        this.streamId = i;
        this.errorCode = streamErrorCode;
    }

    @Override
    public final long execute() {
        StreamConnection streamConnection = this.connection;
        try {
            int i = this.streamId;
            StreamErrorCode streamErrorCode = this.errorCode;
            streamConnection.writer.resetStream(i, streamErrorCode);
            return -1L;
        } catch (IOException e2) {
            StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
            streamConnection.close(protocolError, protocolError, e2);
            return -1L;
        }
    }
}
