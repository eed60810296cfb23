// Stand-in for a Firebase measurement SDK internal class (the client of the measurement service), so the app's code compiles and runs.
package com.garmera.morespace.app;

public class MeasurementClient {
    public Object host;
    public MeasurementService service;
    public long lastUsed;

    public final void onServiceUsed() {
        lastUsed = System.currentTimeMillis();
    }
}
