// Stand-in for a Firebase measurement SDK internal class (the uploader of batches to the sGTM server), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class UploadClient {
    public final Object host;

    public UploadClient(AnalyticsHost host) {
        this.host = host;
    }

    public final void checkOnWorkerThread() {
        Tracker.assertNotMain("Not on the measurement worker thread");
    }
}
