package com.garmera.morespace.app;

// WebView start-up features. UI_THREAD: the WebView provider runs the start-up itself, on the config's background
// executor; no WebView provider of this build offers it.
public enum WebViewFeatureFlags {
    UI_THREAD;

    public final boolean isEnabled() {
        return false;
    }
}
