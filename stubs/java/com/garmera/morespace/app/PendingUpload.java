// Stand-in for a Firebase measurement SDK internal class (a batch being uploaded to the sGTM server), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PendingUpload {
    public final long rowId;
    public final long info;

    public PendingUpload(long rowId, long info) {
        this.rowId = rowId;
        this.info = info;
    }
}
