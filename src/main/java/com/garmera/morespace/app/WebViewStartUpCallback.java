package com.garmera.morespace.app;

// Told when WebView start-up is done; the result holds the start-up timings where the WebView reports them.
public interface WebViewStartUpCallback {
    void onSuccess(Object result);
}
