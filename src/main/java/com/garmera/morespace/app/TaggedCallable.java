package com.garmera.morespace.app;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

import java.util.concurrent.Callable;

// Makes the app-side peer of a WebView boundary object when it has none yet; kind 7 makes the
// WebViewRenderProcessPeer of a render process.
public final class TaggedCallable implements Callable<Object> {
    public final Object boundary;
    public final byte kind;

    public TaggedCallable(Object boundary, byte kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        WebViewRenderProcessPeer peer = new WebViewRenderProcessPeer();
        peer.boundary = (WebViewRendererBoundaryInterface) boundary;
        return peer;
    }
}
