// Stand-in for a Firebase measurement SDK internal class (a batch in the upload queue), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class QueuedUpload {
    public final long rowId;

    public QueuedUpload(long rowId) {
        this.rowId = rowId;
    }
}
