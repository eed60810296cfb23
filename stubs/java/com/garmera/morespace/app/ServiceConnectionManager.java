// Stand-in for a Play Core internal class (the connection to a Play service: calls wait in a queue until it is bound); the service is not there here, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;

import java.util.ArrayList;

public final class ServiceConnectionManager {
    public final String serviceName;
    public final ArrayList pendingCalls = new ArrayList();
    public final Handler handler;
    public IInterface service;

    public ServiceConnectionManager(String serviceName) {
        this.serviceName = serviceName;
        HandlerThread thread = new HandlerThread(serviceName);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public final void enqueue(Runnable work) {
        handler.post(work);
    }

    // The bound service is gone; the next call binds again.
    public final void reset() {
        service = null;
    }
}