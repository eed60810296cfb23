package com.garmera.morespace.app;

/** A file that should be an APK cannot be read as one. */
public final class InvalidApkException extends Exception {

    public InvalidApkException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidApkException(String message) {
        super(message);
    }
}
