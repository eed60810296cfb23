/*
 * Adapts a Cronet UrlRequest.StatusListener to the platform android.net.http listener interface by
 * passing each status code straight to the wrapped listener.
 */
package com.garmera.morespace.app;

import org.chromium.net.UrlRequest;

public final class StatusListenerAdapter implements android.net.http.UrlRequest.StatusListener {
    public final UrlRequest.StatusListener listener;

    public StatusListenerAdapter(UrlRequest.StatusListener statusListener) {
        this.listener = statusListener;
    }

    @Override
    public final void onStatus(int n) {
        this.listener.onStatus(n);
    }
}
