package com.garmera.morespace.app;

// Kotlin's Result helpers under the app's name: a failed result is a ResultFailure.
public final class ResultUtil {

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
