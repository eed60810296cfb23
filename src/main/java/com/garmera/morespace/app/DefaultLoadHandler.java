package com.garmera.morespace.app;

// The load handler of an ad unit that needs no special handling.
public final class DefaultLoadHandler implements LoadHandler {
    public final AdUnitConfig config;

    public DefaultLoadHandler(AdUnitConfig config) {
        this.config = config;
    }
}
