// Stand-in for a Cronet internal class (a request callback, by kind: 7 a read completed), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.nio.ByteBuffer;

public final class CallbackTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final ResponseDetails response;
    public final ByteBuffer buffer;
    public final byte kind;

    public CallbackTask(CallbackDispatcher dispatcher, ResponseDetails response, ByteBuffer buffer, byte kind) {
        this.dispatcher = dispatcher;
        this.response = response;
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            dispatcher.callback.onReadCompleted(dispatcher.request, response.info, buffer);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}