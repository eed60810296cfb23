package com.garmera.morespace.app;

// Hears the result of installing the app's baseline profile.
public interface DiagnosticsListener {
    void onResultReceived(int type, Object result);
}
