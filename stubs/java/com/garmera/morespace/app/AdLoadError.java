// Stand-in for the Google ads SDK's load error (code and message), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdLoadError {
    public final LoadErrorCode code;
    public final String message;
    public final AdResponseInfo responseInfo;

    public AdLoadError(LoadErrorCode code, String message, AdResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }
}
