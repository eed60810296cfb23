package com.garmera.morespace.app;

import java.util.Map;

// Told of the response of a network request: its status, error, body and headers.
public interface ErrorCallback {
    void onResponse(String url, int status, Throwable error, byte[] response, Map headers);

    // A response known by its status, error and body alone.
    default void onComplete(int status, Throwable error, byte[] response) {
        onResponse(null, status, error, response, null);
    }
}
