package com.garmera.morespace.app;

import java.security.GeneralSecurityException;

// Fails a crypto operation with a message made of its parts.
public final class ErrorLogger {

    public static void fail(String first, Object value, String last) throws GeneralSecurityException {
        throw new GeneralSecurityException(first + value + last);
    }
}
