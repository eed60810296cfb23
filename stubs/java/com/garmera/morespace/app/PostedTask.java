// Stand-in for the Google ads SDK's task posted to its web view's handler: kind 2 runs a script in the web view, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.webkit.WebView;

public final class PostedTask implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public PostedTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((WebView) target).evaluateJavascript((String) value, null);
    }
}
