// Stand-in for a Firebase datatransport internal class (an event with its row id and context), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class StoredEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
