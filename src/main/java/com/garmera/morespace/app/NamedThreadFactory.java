/*
 * Creates threads for a ThreadFactory user. Every thread gets the same fixed name and the daemon
 * setting chosen at construction, so there is no numbering to tell them apart.
 */
package com.garmera.morespace.app;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon1) {
        threadName = name;
        daemon = daemon1;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, threadName);
        t.setDaemon(daemon);
        return t;
    }
}
