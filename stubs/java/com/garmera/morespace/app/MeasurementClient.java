// Stand-in for a Firebase measurement SDK internal class (the client of the measurement service), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class MeasurementClient {
    public final Object host;
    public MeasurementService service;
    public long lastUsed;

    public MeasurementClient(Object host, MeasurementService service) {
        this.host = host;
        this.service = service;
    }

    public final void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }
}
