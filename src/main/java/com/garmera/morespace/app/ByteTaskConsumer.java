/*
 * Lifecycle observer whose reaction depends on kind. With kind 0, an Integer value of 1 or more
 * queues an AppTaskLoadRunnable on the executor of AppTask.instance. With any other kind, a
 * Boolean.TRUE value posts SwitchRunnable kind 5 to MainThreads.executor.
 */
package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

public final class ByteTaskConsumer implements Observer {
    public final byte kind;

    public ByteTaskConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value throws NullPointerException here on unboxing.
                if (((Integer) obj).intValue() >= 1) {
                    AppTask appTask = AppTask.instance;
                    appTask.executor.execute(new AppTaskLoadRunnable(appTask));
                    return;
                }
                return;
            default:
                // The test compares references, so only the Boolean.TRUE instance triggers; null
                // or FALSE does nothing.
                if ((Boolean) obj == Boolean.TRUE) {
                    MainThreads.executor.execute(new SwitchRunnable((byte) 5));
                    return;
                }
                return;
        }
    }
}
