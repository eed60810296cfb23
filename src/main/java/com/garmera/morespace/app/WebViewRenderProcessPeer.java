/*
 * Maps each platform WebViewRenderProcess to a single peer through a static weak-keyed map, and
 * also obtains peers from a support-library invocation handler. getOrCreate returns the cached
 * peer or creates and caches a new one. fromHandler wraps the handler in a boundary-interface
 * proxy and asks that proxy for its peer, supplying a PeerCallable for creating it.
 */
package com.garmera.morespace.app;

import android.webkit.WebViewRenderProcess;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class WebViewRenderProcessPeer extends WebRenderProcessBase {

    public WebViewRendererBoundaryInterface boundary;
    /**
     * Keys are held weakly, so an entry can vanish once its render process is no longer strongly
     * reachable; the peer values are held strongly.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    public static WebViewRenderProcessPeer getOrCreate(final WebViewRenderProcess platformObject) {
        // A cached peer is returned as is, so repeated calls with the same process yield the same
        // object.
        WebViewRenderProcessPeer adapter = (WebViewRenderProcessPeer) WebViewRenderProcessPeer.instances.get(platformObject);
        if (adapter != null) {
            return adapter;
        }
        adapter = new WebViewRenderProcessPeer();
        new WeakReference(platformObject);
        instances.put(platformObject, adapter);
        return adapter;
    }

    public static WebViewRenderProcessPeer fromHandler(final InvocationHandler handler) {
        final WebViewRendererBoundaryInterface boundaryInterface = (WebViewRendererBoundaryInterface) SdkUtils.createProxy(WebViewRendererBoundaryInterface.class, handler);
        // The returned object is cast, so whatever the boundary hands back must be a
        // WebViewRenderProcessPeer.
        return (WebViewRenderProcessPeer) boundaryInterface.getOrCreatePeer(new PeerCallable(boundaryInterface, (byte) 7));
    }

}
