package com.garmera.morespace.app;

// An installation's auth token.
public final class WrappedLabel {
    public final String value;

    public WrappedLabel(String value) {
        this.value = value;
    }
}
