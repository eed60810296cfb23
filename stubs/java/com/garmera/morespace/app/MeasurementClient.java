// Stand-in for a Firebase measurement SDK internal class (the client of the measurement service), so the app's code compiles and runs.
package com.garmera.morespace.app;

public class MeasurementClient {
    public Object host;
    public MeasurementService service;
    public long lastUsed;
    // the platform's attribution measurement service, for the ads SDK's client
    public android.adservices.measurement.MeasurementManager manager;

    public MeasurementClient() {
    }

    public MeasurementClient(android.adservices.measurement.MeasurementManager manager) {
        this.manager = manager;
    }

    public final void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }
}
