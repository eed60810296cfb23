package com.garmera.morespace.app;

// WebView start-up features. UI_THREAD: the WebView provider runs the start-up itself, on the config's background
// executor; this build does not hand the start-up to the provider, so it is never enabled.
public enum WebViewFeatureFlags {
    UI_THREAD;

    public final boolean isEnabled() {
        return false;
    }
}
