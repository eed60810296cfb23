package com.garmera.morespace.app;

// Base of the app's peers of WebView render processes (WebViewRenderProcessPeer).
public abstract class WebRenderProcessBase {
}
