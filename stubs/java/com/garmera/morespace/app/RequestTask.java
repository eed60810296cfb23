// Stand-in for a Cronet internal class (work on a request, by kind: 2 drops its body channel), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.IOException;

public final class RequestTask implements Runnable {
    public final ChannelRequest request;
    public final byte kind;

    public RequestTask(ChannelRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (request.bodyChannel != null) {
                request.bodyChannel.close();
            }
        } catch (IOException ignored) {
        }
        request.bodyChannel = null;
    }
}