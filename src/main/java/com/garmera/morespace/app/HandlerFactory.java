package com.garmera.morespace.app;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {

    // A handler whose messages are not held back by the looper's sync barriers (vsync).
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
