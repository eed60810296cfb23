// Stand-in for a Firebase measurement SDK internal class (the uploader of the queued batches): there is no upload server, an upload is written to the log, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

public final class UploadService {
    public static final long UPLOAD_INTERVAL_MILLIS = 15 * 60 * 1000L;
    public final UploadStore store = new UploadStore();
    public final NetworkMonitor network = NetworkMonitor.INSTANCE;
    public final AnalyticsHost host = new AnalyticsHost();
    public final UploadClient client = new UploadClient(host);
    public boolean uploading;
    public long nextUploadMillis;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public final UploadClient worker() {
        return client;
    }

    public final void ensureInitialized() {
        checkInitialized(store);
    }

    public final AnalyticsLog log() {
        return host.log;
    }

    public final void uploadFor(String appId) {
        uploading = true;
        Log.i("FA", "Uploading the queued batches of " + appId);
    }

    public final void scheduleNextUpload() {
        synchronized (store) {
            nextUploadMillis = store.queued.isEmpty() ? 0L : System.currentTimeMillis() + UPLOAD_INTERVAL_MILLIS;
        }
    }

    public final void finishUpload() {
        uploading = false;
    }
}