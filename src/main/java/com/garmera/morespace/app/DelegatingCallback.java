/*
 * Wraps a Cronet UrlRequest.Callback and forwards each callback it overrides to the wrapped
 * instance, with the same arguments and nothing added. It keeps no state besides the delegate, so
 * the order and threading of calls are whatever the request uses for this wrapper. Exceptions
 * thrown by the delegate in the read, redirect and response-started hooks propagate out unchanged.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingCallback extends UrlRequest.Callback {
    /**
     * Set once at construction and never replaced; null is not checked here, so a null delegate
     * would throw NullPointerException on the first forwarded callback.
     */
    public final UrlRequest.Callback delegate;

    public DelegatingCallback(UrlRequest.Callback callback) {
        this.delegate = callback;
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onCanceled(urlRequest, urlResponseInfo);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.delegate.onFailed(urlRequest, urlResponseInfo, cronetException);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws Exception {
        this.delegate.onReadCompleted(urlRequest, urlResponseInfo, byteBuffer);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) throws Exception {
        this.delegate.onRedirectReceived(urlRequest, urlResponseInfo, str);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) throws Exception {
        this.delegate.onResponseStarted(urlRequest, urlResponseInfo);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onSucceeded(urlRequest, urlResponseInfo);
    }
}
