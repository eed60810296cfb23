package com.garmera.morespace.app;

// A Play services API: its name, its client key and its client builder.
public final class ApiDescriptor {
    public final String name;
    public final ThreadContext clientKey;
    public final MessageFieldTypes clientBuilder;

    public ApiDescriptor(String name, ThreadContext clientKey, MessageFieldTypes clientBuilder) {
        this.name = name;
        this.clientKey = clientKey;
        this.clientBuilder = clientBuilder;
    }
}
