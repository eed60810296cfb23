/*
 * Ties a WebView navigation handler from the support library boundary to its peer object.
 */
package com.garmera.morespace.app;

import java.lang.reflect.InvocationHandler;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

public final class WebViewNavigationProxy {
    public WebViewNavigationBoundaryInterface boundaryInterface;

    public static void bindPeer(InvocationHandler invocationHandler) {
        WebViewNavigationBoundaryInterface navigationInterface = (WebViewNavigationBoundaryInterface) SdkUtils.createProxy(WebViewNavigationBoundaryInterface.class, invocationHandler);
        // The handler is wrapped in a proxy that implements the boundary interface; the peer it
        // returns must be a non-null WebViewNavigationProxy and is not kept.
        Objects.requireNonNull((WebViewNavigationProxy) navigationInterface.getOrCreatePeer(new PeerCallable(navigationInterface, (byte) 3)));
    }
}
