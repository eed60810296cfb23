package com.garmera.morespace.app;

// WebView start-up features. UI_THREAD: the WebView provider runs the start-up itself, on the config's background
// executor; that needs webkit 1.14's provider API, which the served webkit (1.12.1) does not have.
public enum WebViewFeatureFlags {
    UI_THREAD;

    public final boolean isEnabled() {
        return false;
    }
}
