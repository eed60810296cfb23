// Stand-in for a Cronet internal class (a response that started, for a callback), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ResponseStartedEvent {
    public final CompatCallback callback;
    public final Object request;

    public ResponseStartedEvent(CompatCallback callback, Object request) {
        this.callback = callback;
        this.request = request;
    }
}
