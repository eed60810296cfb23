package com.garmera.morespace.app;

// The HTTP version of a response's status line.
public final class HttpProtocol {
    public static final HttpProtocol HTTP_1_0 = new HttpProtocol("http/1.0");
    public static final HttpProtocol HTTP_1_1 = new HttpProtocol("http/1.1");
    public final String name;

    public HttpProtocol(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
