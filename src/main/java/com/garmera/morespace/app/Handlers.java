package com.garmera.morespace.app;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {

    // A handler whose messages are not held back by the looper's sync barriers (vsync).
    public static Handler newHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
