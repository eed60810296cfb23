// Stand-in for a Firebase measurement SDK internal class (the client of the measurement service, with its worker), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StorageService extends MeasurementClient {
    public final Executor worker = Executors.newSingleThreadExecutor();
    public final AnalyticsHost owner;

    public StorageService(AnalyticsHost owner) {
        this.owner = owner;
        this.host = owner;
    }

    public final void checkOnWorkerThread() {
        Tracker.assertNotMain("Not on the measurement worker thread");
    }

    public final void ensureReady() {
        AnalyticsHost.checkInitialized(owner);
    }

    // The app the service calls are for.
    public final RequestInfo prepareRequest(boolean forUpload) {
        RequestInfo info = new RequestInfo();
        info.appId = AppContext.instance.context == null ? null : AppContext.getPackageName();
        return info;
    }

    public final void post(Runnable call) {
        worker.execute(call);
    }
}