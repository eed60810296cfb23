// Stand-in for a Firebase datatransport internal class (a transport of events): each event is written to the log, there is no backend, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

import java.nio.charset.StandardCharsets;

public final class EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final SessionEventTransformer transformer;

    public EventTransport(String name, PayloadEncoding encoding, SessionEventTransformer transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public final void schedule(TransportEvent event, ScheduleCallback callback) {
        Exception failure = null;
        try {
            byte[] payload = transformer.apply((SessionEvent) event.payload);
            Log.i("TransportRuntime", name + " " + event.priority + " " + new String(payload, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            failure = e;
        }
        callback.onSchedule(failure);
    }
}