/*
 * Carries an operation's result: create, success and failure fill the four fields, and isSuccess
 * reads them back.
 */
package com.garmera.morespace.app;

/** The outcome of an operation: a code (0 and above for success), a message, and its value or error. */
public final class ActivityFinishSignal {
    public final int code;
    public final String message;
    public final Object value;
    public final Throwable error;

    public ActivityFinishSignal(int code, String message, Object value, Throwable error) {
        this.code = code;
        this.message = message;
        this.value = value;
        this.error = error;
    }

    public static ActivityFinishSignal create(int code, String message, Object value) {
        return new ActivityFinishSignal(code, message, value, null);
    }

    public static ActivityFinishSignal success(Object value) {
        return new ActivityFinishSignal(0, null, value, null);
    }

    public static ActivityFinishSignal failure(Throwable error) {
        // The message comes from the Throwable and the code is -1, so isSuccess fails on both
        // tests.
        return new ActivityFinishSignal(-1, error.getMessage(), null, error);
    }

    public final boolean isSuccess() {
        // Both tests must pass: create(3, "ok", v) is a success, while create(-2, "no", v) is not,
        // even with no error.
        return error == null && code >= 0;
    }
}
