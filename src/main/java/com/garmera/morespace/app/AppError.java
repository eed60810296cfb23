/*
 * An unchecked Error that carries a message and an optional cause.
 */
package com.garmera.morespace.app;

public final class AppError extends Error {

    public AppError(String s) {
        super(s);
    }

    public AppError(String s, Throwable cause) {
        super(s, cause);
    }
}
