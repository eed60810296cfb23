package com.garmera.morespace.app;

import java.util.Map;

// Told of the response of a network request: its status, error, body and headers.
public interface ErrorCallback {
    void onResponse(String url, int status, Throwable error, byte[] response, Map headers);
}
