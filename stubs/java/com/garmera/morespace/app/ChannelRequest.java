// Stand-in for a Cronet internal class (a request served by the Java implementation: its state, response and body channel), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelRequest {
    // 5 reading, 7 complete
    public final AtomicInteger state = new AtomicInteger();
    public final CallbackDispatcher dispatcher;
    public ReadableByteChannel bodyChannel;
    public ResponseDetails responseInfo;
    public int readCount;

    public ChannelRequest(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void runSafely(Runnable step, String name) {
        try {
            step.run();
        } catch (RuntimeException e) {
            Log.e("JavaUrlRequest", "Exception in " + name, e);
        }
    }
}