// Stand-in for a Firebase measurement SDK internal class (the outcome of a batch upload), so the app's code compiles and runs.
package com.garmera.morespace.app;

// status: 1 uploaded, 3 failed and to retry later.
public final class UploadStatus {
    public final long rowId;
    public final int status;
    public final long signalRowId;

    public UploadStatus(long rowId, int status, long signalRowId) {
        this.rowId = rowId;
        this.status = status;
        this.signalRowId = signalRowId;
    }
}
