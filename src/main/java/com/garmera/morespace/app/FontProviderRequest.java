package com.garmera.morespace.app;

// As a provider: hands out the instance it holds.
public final class FontProviderRequest {
    public final Object instance;

    public FontProviderRequest(Object instance) {
        this.instance = instance;
    }

    public final Object get() {
        return instance;
    }
}
