// Stand-in for the Google ads SDK's callback without a result (by kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class SimpleCallback implements androidx.webkit.PrerenderOperationCallback {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    // 23: the warm-up page's prerender; its outcome needs no answer.
    @Override
    public final void onPrerenderActivated() {
    }

    @Override
    public final void onError(androidx.webkit.PrerenderException error) {
    }
}
