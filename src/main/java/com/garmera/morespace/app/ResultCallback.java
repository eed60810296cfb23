/*
 * Callback for a success or failure outcome; onResult passes a string result through onSuccess.
 */
package com.garmera.morespace.app;

public interface ResultCallback {
    void onFailure(Throwable error);
    void onSuccess(Object result);

    default void onResult(String result) {
        onSuccess(result);
    }
}
