/*
 * Callable that runs one font load through FontRequestWorker.loadFont with the stored name,
 * context, provider request and flags, so it can be handed to an executor. With mode 0, any
 * exception escapes to whoever calls call(). Any other mode catches every Throwable and returns a
 * FontLoadResult with code -3 instead.
 */
package com.garmera.morespace.app;

import android.content.Context;

import java.util.concurrent.Callable;

public final class EmojiFontLoadTask implements Callable {
    public final byte mode;
    public final String fontName;
    public final Context context;
    public final FontProviderRequest providerConfig;
    public final int flags;

    public EmojiFontLoadTask(
            String str,
            Context context,
            FontProviderRequest fontProviderRequest,
            int i,
            byte b) {
        this.mode = b;
        this.fontName = str;
        this.context = context;
        this.providerConfig = fontProviderRequest;
        this.flags = i;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return FontRequestWorker.loadFont(this.fontName, this.context, this.providerConfig, this.flags);
            default:
                FontLoadResult result;
                try {
                    result = FontRequestWorker.loadFont(this.fontName, this.context, this.providerConfig, this.flags);
                } catch (Throwable th) {
                    result = new FontLoadResult(-3);
                }
                return result;
        }
    }
}
