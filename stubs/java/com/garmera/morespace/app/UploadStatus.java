// Stand-in for a Firebase measurement SDK internal class (the outcome of a batch upload), so the app's code compiles and runs.
package com.garmera.morespace.app;

// status: 1 uploaded, 3 failed and to retry later.
public class UploadStatus {
    public long rowId;
    public int status;
    public long signalRowId;
}
