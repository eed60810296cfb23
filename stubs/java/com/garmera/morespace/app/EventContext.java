// Stand-in for a Firebase datatransport internal class (where events go: the backend and their priority), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EventContext {
    public final String backendName;
    public final EventPriority priority;

    public EventContext(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public final EventContext withPriority(EventPriority other) {
        return new EventContext(backendName, other);
    }
}
