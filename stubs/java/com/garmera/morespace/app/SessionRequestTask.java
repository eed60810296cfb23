// Stand-in for a Google Play services internal class (a request of an HPOA session to its service, by code), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

public final class SessionRequestTask implements Runnable {
    public final HpoaSession session;
    public final Bundle args;
    public final byte code;

    public SessionRequestTask(HpoaSession session, Bundle args, byte code) {
        this.session = session;
        this.args = args;
        this.code = code;
    }

    @Override
    public final void run() {
        session.client.send(code, args);
    }
}