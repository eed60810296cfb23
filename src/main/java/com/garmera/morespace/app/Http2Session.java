package com.garmera.morespace.app;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// The client side of an HTTP/2 connection as its streams and queued tasks use it: flow control of received data,
// RST_STREAM, WINDOW_UPDATE and GOAWAY frames written through writer, tasks run one at a time on the writer queue.
public final class Http2Session {
    public final Writer writer;
    public final Settings settings = new Settings();
    public final HashMap<Integer, FrameStream> streams = new HashMap<>();
    public final ScheduledExecutorService writerQueue = Executors.newSingleThreadScheduledExecutor();
    public long readBytesTotal;
    public long readBytesAcknowledged;
    public int lastGoodStreamId;

    public Http2Session(OutputStream out) {
        this.writer = new Writer(out);
    }

    // Counts bytes that the streams consumed and gives the peer its window back once half of it is used.
    public final void updateConnectionFlowControl(long read) {
        long unacknowledged;
        synchronized (this) {
            readBytesTotal += read;
            unacknowledged = readBytesTotal - readBytesAcknowledged;
            if (unacknowledged < settings.initialWindowSize() / 2) {
                return;
            }
            readBytesAcknowledged += unacknowledged;
        }
        writeWindowUpdateLater(0, unacknowledged);
    }

    public final void writeWindowUpdateLater(int streamId, long unacknowledged) {
        queue(new WindowUpdateTask("window update " + streamId, this, streamId, unacknowledged), 0L);
    }

    public final void queue(QueuedTask task, long delayNanos) {
        if (writerQueue.isShutdown()) {
            return;
        }
        writerQueue.schedule(() -> {
            long next = task.runOperation();
            if (next != -1L) {
                queue(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }

    // Sends GOAWAY with connectionCode, fails every open stream with streamCode, and closes the writer.
    public final void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        try {
            writer.goAway(lastGoodStreamId, connectionCode);
        } catch (IOException ignored) {
        }
        List<FrameStream> open;
        synchronized (this) {
            open = new ArrayList<>(streams.values());
            streams.clear();
        }
        for (FrameStream stream : open) {
            stream.fail(streamCode, cause);
        }
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writerQueue.shutdown();
    }

    // The values this side announced in its SETTINGS frame.
    public static final class Settings {
        // SETTINGS_INITIAL_WINDOW_SIZE's default (RFC 7540, 6.5.2).
        public int initialWindowSize = 65535;

        public final int initialWindowSize() {
            return initialWindowSize;
        }
    }

    // Writes frames: a 9-byte header (length, type, flags, stream id) and the payload (RFC 7540, 4.1).
    public static final class Writer {
        public static final int TYPE_RST_STREAM = 0x3;
        public static final int TYPE_GOAWAY = 0x7;
        public static final int TYPE_WINDOW_UPDATE = 0x8;

        public final DataOutputStream out;

        public Writer(OutputStream out) {
            this.out = new DataOutputStream(out);
        }

        public final synchronized void resetStream(int streamId, StreamErrorCode errorCode) throws IOException {
            frameHeader(streamId, 4, TYPE_RST_STREAM);
            out.writeInt(errorCode.httpCode);
            out.flush();
        }

        public final synchronized void windowUpdate(int streamId, long increment) throws IOException {
            if (increment == 0L || increment > 0x7fffffffL) {
                throw new IllegalArgumentException("windowSizeIncrement == 0 || > 2^31-1: " + increment);
            }
            frameHeader(streamId, 4, TYPE_WINDOW_UPDATE);
            out.writeInt((int) increment);
            out.flush();
        }

        public final synchronized void goAway(int lastGoodStreamId, StreamErrorCode errorCode) throws IOException {
            frameHeader(0, 8, TYPE_GOAWAY);
            out.writeInt(lastGoodStreamId);
            out.writeInt(errorCode.httpCode);
            out.flush();
        }

        public final synchronized void close() throws IOException {
            out.close();
        }

        public final void frameHeader(int streamId, int length, int type) throws IOException {
            out.writeByte(length >>> 16);
            out.writeByte(length >>> 8);
            out.writeByte(length);
            out.writeByte(type);
            out.writeByte(0);
            out.writeInt(streamId & 0x7fffffff);
        }
    }
}
