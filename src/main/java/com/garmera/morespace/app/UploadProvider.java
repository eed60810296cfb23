package com.garmera.morespace.app;

// The upload side of a URL request: its body provider's callbacks run through ActionRunnable kind 10, and a
// failing one fails the request.
public final class UploadProvider {
    public final RequestContext request;

    public UploadProvider(RequestContext request) {
        this.request = request;
    }
}
