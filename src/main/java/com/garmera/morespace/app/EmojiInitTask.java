package com.garmera.morespace.app;

import android.content.Context;

// EmojiCompat's background start: loads the emoji font of the device's font provider (ActionRunnable kind 4).
public final class EmojiInitTask {
    public final Context config;

    public EmojiInitTask(Context config) {
        this.config = config;
    }
}
