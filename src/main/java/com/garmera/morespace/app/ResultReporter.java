package com.garmera.morespace.app;

import java.util.ArrayList;

// Takes the outcome of an upload of the measurement data of an API.
public interface ResultReporter {
    void onResult(boolean sent, int status, Throwable error, byte[] response, String apiType, ArrayList<String> params);
}
