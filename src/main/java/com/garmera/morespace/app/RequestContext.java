package com.garmera.morespace.app;

import org.chromium.net.CronetException;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// A URL request as its callbacks see it: the URL and its redirect chain, the state (2 redirect received,
// 3 awaiting the follow, 6 failed), the response body and the session that counts active requests.
public final class RequestContext {
    public RequestSession session;
    public ResponseListener listener;
    public Executor executor;
    public final AtomicInteger state = new AtomicInteger();
    public final ArrayList redirects = new ArrayList();
    public String url;
    public String redirectUrl;
    public ReadableByteChannel body;
    public boolean callbackFailed;

    // Moves from one state to the next and runs the step on the executor; a request that has moved on (failed)
    // skips it.
    public final void dispatch(int from, int to, Runnable step) {
        if (state.compareAndSet(from, to)) {
            executor.execute(step);
        }
    }

    // The request failed: the listener hears of it once (ActionRunnable kind 12).
    public final void failWith(CronetException error) {
        if (state.getAndSet(6) != 6) {
            executor.execute(new ActionRunnable(new FailureTask(this, listener), null, error, (byte) 12));
        }
    }

    public final void closeBody() {
        ReadableByteChannel channel = body;
        body = null;
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
    }
}
