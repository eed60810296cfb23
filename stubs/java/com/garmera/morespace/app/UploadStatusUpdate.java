// Stand-in for a Firebase measurement SDK internal class (the outcome of a batch upload, for the service), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class UploadStatusUpdate extends UploadStatus {

    public UploadStatusUpdate(long rowId, int status, long signalRowId) {
        this.rowId = rowId;
        this.status = status;
        this.signalRowId = signalRowId;
    }
}
