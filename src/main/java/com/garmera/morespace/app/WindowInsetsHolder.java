package com.garmera.morespace.app;

import android.view.View;

import java.util.concurrent.CountDownLatch;

/** Holds one value: a view (kind 0), or for kind 14 a latch that a completing task counts down. */
public final class WindowInsetsHolder implements TaskListener {
    public final byte kind;
    public Object value;

    public WindowInsetsHolder(View view) {
        this.kind = 0;
        this.value = view;
    }

    public WindowInsetsHolder(byte kind) {
        this.kind = kind;
        if (kind == 14) {
            this.value = new CountDownLatch(1);
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((CountDownLatch) this.value).countDown();
    }
}
