/*
 * Holds a response body. toBuilder hands that body to a new HttpResponseBuilder, whose build makes
 * an HttpResponse with the same body.
 */
package com.garmera.morespace.app;

// An HTTP response and its body.
public final class HttpResponse {
    public final Object body;

    public HttpResponse(Object body) {
        this.body = body;
    }

    public HttpResponseBuilder toBuilder() {
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.body = body;
        return builder;
    }
}
