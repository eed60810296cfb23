// Stand-in for a Firebase datatransport internal class (an event to send, with its priority), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
