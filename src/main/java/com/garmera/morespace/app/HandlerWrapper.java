package com.garmera.morespace.app;

import android.os.Handler;

// The handler on which delayed work items are posted.
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
