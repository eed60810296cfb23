// Stand-in for a Firebase measurement SDK internal enum (the outcome of an upload, with its status code), so the app's code compiles and runs.
package com.garmera.morespace.app;

public enum UploadResult {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int code;

    UploadResult(int code) {
        this.code = code;
    }
}
