package com.garmera.morespace.app;

import android.util.Log;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class AppLogger {

    public static void error(String message) {
        Log.e("MoreSpace", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("MoreSpace", message, error);
    }

    // A branch that no value takes (a Kotlin `when` without a match).
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // An iterator asked for the next element when none is left.
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void log(String message) {
        Log.w("MoreSpace", message);
    }

    // A required value that is null.
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
