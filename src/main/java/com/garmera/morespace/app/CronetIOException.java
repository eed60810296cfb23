/*
 * Subclasses Cronet's CronetException so that a network failure can carry both a message and an
 * underlying cause.
 */
package com.garmera.morespace.app;

import org.chromium.net.CronetException;

public final class CronetIOException extends CronetException {
    public CronetIOException(String message, Throwable t) {
        super(message, t);
    }
}
