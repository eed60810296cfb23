/*
 * WebView that turns a function name and an argument string into a script of the form
 * function(arguments); and posts it to the supplied Handler as a PostedTask of kind 2. Example:
 * callJs("f", "1,2") builds "f(1,2);". The arguments are inserted unchanged, so they must already
 * be valid JavaScript.
 */
package com.garmera.morespace.app;

import android.os.Handler;
import android.webkit.WebView;

public final class JsWebView extends WebView {
    public static final int INITIAL;
    public boolean ready = false;
    public final Handler handler;
    public final LanguageRowBinding bridge;

    static {
        INITIAL = 0;
    }

    public JsWebView(WebContext context, Handler handler, LanguageRowBinding bridge) {
        super(context);
        this.handler = handler;
        this.bridge = bridge;
    }

    public final void callJs(String function, String arguments) {
        String script = Strings.concat(function, "(", arguments, ");");
        PostedTask task = new PostedTask(this, script, (byte) 2);
        this.handler.post(task);
    }
}
