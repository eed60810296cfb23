// Stand-in for a Google Play services internal class (work on a service client; kind 0 disconnects it), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ClientTask implements Runnable {
    public final HpoaClient client;
    public final byte kind;

    public ClientTask(HpoaClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.disconnect();
    }
}
