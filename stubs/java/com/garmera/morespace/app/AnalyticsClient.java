// Stand-in for a Google measurement SDK internal class (the measurement service client); it keeps its settings here, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AnalyticsClient {
    public boolean dataCollectionEnabled = true;

    public final void setDataCollectionEnabled(boolean enabled) {
        this.dataCollectionEnabled = enabled;
    }
}
