package com.garmera.morespace.app;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

import java.util.concurrent.Callable;

// Makes the app-side peer of a WebView boundary object when it has none yet: kind 3 the
// WebViewNavigationProxy of a navigation, otherwise (7) the WebViewRenderProcessPeer of a render process.
public final class PeerCallable implements Callable<Object> {
    public final Object boundary;
    public final byte kind;

    public PeerCallable(Object boundary, byte kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 3) {
            WebViewNavigationProxy proxy = new WebViewNavigationProxy();
            proxy.boundaryInterface = (WebViewNavigationBoundaryInterface) boundary;
            return proxy;
        }
        WebViewRenderProcessPeer peer = new WebViewRenderProcessPeer();
        peer.boundary = (WebViewRendererBoundaryInterface) boundary;
        return peer;
    }
}
