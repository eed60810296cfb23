// Stand-in for a Firebase datatransport internal class (the uploader of stored events: its event and metrics stores), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
