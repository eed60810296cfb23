// Stand-in for internal classes of Play Core and Firebase (a connection's work, by kind: 1 drops a service manager's dead binder; a URL connection task opens connections through its proxy, no proxy here), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.net.Proxy;

public final class ConnectionTask implements Runnable {
    public final ServiceConnectionManager manager;
    public final Proxy connector;
    public final byte kind;

    public ConnectionTask(ServiceConnectionManager manager, byte kind) {
        this.manager = manager;
        this.connector = Proxy.NO_PROXY;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.reset();
    }
}