package com.garmera.morespace.app;

import java.util.Objects;

public final class DataCollectionToggle extends ThrottledTask {
    public final ServiceHost owner2;
    public final boolean dataCollectionEnabled;

    public DataCollectionToggle(ServiceHost host, boolean enabled) {
        super(host, true);
        this.dataCollectionEnabled = enabled;
        Objects.requireNonNull(host);
        this.owner2 = host;
    }

    @Override
    public final void doWork() {
        AnalyticsClient client = this.owner2.analytics;
        Tracker.requireNonNull(client, null);
        client.setDataCollectionEnabled(this.dataCollectionEnabled);
    }
}
