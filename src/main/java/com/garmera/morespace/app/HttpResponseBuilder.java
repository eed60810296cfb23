package com.garmera.morespace.app;

// Builds an HTTP response from a copy of another.
public final class HttpResponseBuilder {
    public Object body;

    public HttpResponse build() {
        return new HttpResponse(body);
    }
}
