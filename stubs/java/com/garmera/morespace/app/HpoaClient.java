// Stand-in for a Google Play services internal class (the client of the HPOA service): Play services are not there, so its requests fail, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class HpoaClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean connected = true;

    // Runs a request on the client's thread (its send fails: there is no service to wait for).
    public final void submit(Runnable request) {
        handler.post(request);
    }

    // Runs work on the client's thread.
    public final void dispatch(Runnable work) {
        handler.post(work);
    }

    public final void send(int code, Bundle args) {
        Log.w("HpoaClient", "HPOA request " + code + " failed: Google Play services are not available");
    }

    public final void disconnect() {
        connected = false;
    }
}