package com.garmera.morespace.app;

import org.chromium.net.CallbackException;

// A request's upload body provider threw.
public final class UploadException extends CallbackException {

    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
