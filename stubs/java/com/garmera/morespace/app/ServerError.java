// Stand-in for a Firebase Remote Config internal class (an error of the config server, with its HTTP status), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ServerError extends Exception {
    public final int httpStatus;
    public final int code;

    public ServerError(int httpStatus, String message, int code) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }
}
