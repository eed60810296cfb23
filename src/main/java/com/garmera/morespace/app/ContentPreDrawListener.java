/*
 * Acts as a pre-draw hook on the content view. It cancels each frame while the handler's window
 * context asks to keep the splash, and lets drawing go on once it stops asking.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewTreeObserver;

/** Holds drawing of the content while the splash condition asks for it, then removes itself. */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ActivityHandler handler;
    public final View content;
    public final byte kind;

    public ContentPreDrawListener(ActivityHandler handler, View content, byte kind) {
        this.handler = handler;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        WindowContext condition = handler.windowContext;
        // A null context means no condition is set, so drawing goes ahead at once.
        if (condition != null && condition.shouldKeepOnScreen()) {
            return false;
        }
        // Removing itself at the first allowed frame means the condition is not polled again on
        // later draws.
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
