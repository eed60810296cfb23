// Stand-in for a Cronet internal class (runs a request's callbacks on its executor, by name), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

import org.chromium.net.UrlRequest;

import java.util.concurrent.Executor;

public final class CallbackDispatcher {
    public final UrlRequest.Callback callback;
    public final UrlRequest request;
    public final Executor executor;
    public boolean finished;

    public CallbackDispatcher(UrlRequest.Callback callback, UrlRequest request, Executor executor) {
        this.callback = callback;
        this.request = request;
        this.executor = executor;
    }

    public final void post(Runnable step, String name) {
        executor.execute(() -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                Log.e("JavaUrlRequest", "Exception in " + name, e);
            }
        });
    }

    // The last callback of the request.
    public final void postFinal(Runnable step, String name) {
        finished = true;
        post(step, name);
    }
}