package com.garmera.morespace.app;

// Tells a failed request's listener (ActionRunnable kind 12), then lets the request go.
public final class FailureTask {
    public final RequestContext request;
    public final ResponseListener listener;

    public FailureTask(RequestContext request, ResponseListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public final void finish() {
        request.closeBody();
    }
}
