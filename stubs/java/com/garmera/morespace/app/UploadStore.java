// Stand-in for a Firebase measurement SDK internal class (the upload queue: its batches by row id, with the app each is for), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class UploadStore {
    public final LinkedHashMap queued = new LinkedHashMap();
    public final HashMap retries = new HashMap();

    public final synchronized void deleteQueued(long rowId) {
        queued.remove(rowId);
        retries.remove(rowId);
    }

    public final synchronized boolean hasPendingFor(String appId) {
        return queued.containsValue(appId);
    }

    public final synchronized void markRetry(long rowId) {
        Integer count = (Integer) retries.get(rowId);
        retries.put(rowId, count == null ? 1 : count + 1);
    }
}