// Stand-in for a Firebase measurement SDK internal class (an upload queued for a destination), so the app's code compiles and runs.
package com.garmera.morespace.app;

/**
 * Holds one queued upload's fields, set once at construction; no field can be reassigned.
 */
public final class QueuedBatch {
    public final String appId;
    public final long rowId;
    public final byte[] batch;
    public final String destination;
    public final String headers;
    public final int uploadType;
    public final int retryCount;
    public final long creationTimestamp;
    public final long associatedRowId;
    public final long lastUploadTimestamp;

    public QueuedBatch(String appId, long rowId, byte[] batch, String destination, String headers, int uploadType, int retryCount,
                       long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        this.appId = appId;
        this.rowId = rowId;
        this.batch = batch;
        this.destination = destination;
        this.headers = headers;
        this.uploadType = uploadType;
        this.retryCount = retryCount;
        this.creationTimestamp = creationTimestamp;
        this.associatedRowId = associatedRowId;
        this.lastUploadTimestamp = lastUploadTimestamp;
    }
}
