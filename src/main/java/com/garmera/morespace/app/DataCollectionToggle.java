/*
 * Background task that switches analytics data collection on or off. It reads the analytics client
 * from the service host and passes the chosen flag to it when the task runs.
 */
package com.garmera.morespace.app;

import java.util.Objects;

public final class DataCollectionToggle extends ThrottledTask {
    public final ServiceHost host;
    public final boolean dataCollectionEnabled;

    public DataCollectionToggle(ServiceHost host, boolean enabled) {
        super(host, true);
        this.dataCollectionEnabled = enabled;
        // The host reaches the superclass constructor before this null check runs.
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void doWork() {
        AnalyticsClient client = this.host.analytics;
        Tracker.requireNonNull(client, null);
        client.setDataCollectionEnabled(this.dataCollectionEnabled);
    }
}
