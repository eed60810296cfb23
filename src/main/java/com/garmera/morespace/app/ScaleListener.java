/*
 * Forwards each progress callback, with its index and value, to the static applyProgress on the
 * host it was built with.
 */
package com.garmera.morespace.app;

public final class ScaleListener extends ScaleBase {

    public final ScaleHost host;

    public ScaleListener(final ScaleHost host) {
        super(host);
        this.host = host;
    }

    @Override
    public final void onProgress(int i, float value) {
        ScaleHost.applyProgress(host, i, value);
    }

}
