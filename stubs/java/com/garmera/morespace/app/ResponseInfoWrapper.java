// Stand-in for a Cronet internal class (the platform's HttpEngine response info as a Cronet one), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.chromium.net.UrlResponseInfo;

import java.util.List;
import java.util.Map;

/**
 * Adapts the platform's HttpEngine response info to Cronet's UrlResponseInfo by passing each
 * getter to the wrapped object, except the proxy server, which is always null; wrap turns null
 * into null.
 */
public final class ResponseInfoWrapper extends UrlResponseInfo {
    public final android.net.http.UrlResponseInfo delegate;

    public ResponseInfoWrapper(android.net.http.UrlResponseInfo delegate) {
        this.delegate = delegate;
    }

    public static ResponseInfoWrapper wrap(android.net.http.UrlResponseInfo info) {
        return info == null ? null : new ResponseInfoWrapper(info);
    }

    @Override
    public final String getUrl() {
        return delegate.getUrl();
    }

    @Override
    public final List<String> getUrlChain() {
        return delegate.getUrlChain();
    }

    @Override
    public final int getHttpStatusCode() {
        return delegate.getHttpStatusCode();
    }

    @Override
    public final String getHttpStatusText() {
        return delegate.getHttpStatusText();
    }

    @Override
    public final List<Map.Entry<String, String>> getAllHeadersAsList() {
        return delegate.getHeaders().getAsList();
    }

    @Override
    public final Map<String, List<String>> getAllHeaders() {
        return delegate.getHeaders().getAsMap();
    }

    @Override
    public final boolean wasCached() {
        return delegate.wasCached();
    }

    @Override
    public final String getNegotiatedProtocol() {
        return delegate.getNegotiatedProtocol();
    }

    @Override
    public final String getProxyServer() {
        // the platform's response does not tell
        return null;
    }

    @Override
    public final long getReceivedByteCount() {
        return delegate.getReceivedByteCount();
    }
}
