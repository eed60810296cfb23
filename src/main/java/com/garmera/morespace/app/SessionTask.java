package com.garmera.morespace.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

// Session work that CrashSessionManager launches, by kind: 0 reads the stored session data, 1 stamps the
// background time on it (BillingSetupFlow kind 0). Run as a Runnable, it is an HPOA session's request to its
// service (kind 1).
public final class SessionTask implements Function2, Runnable {
    public final CrashSessionManager manager;
    public final byte kind;
    public final HpoaSession session;
    public final Bundle args;

    public SessionTask(CrashSessionManager manager, Object continuation, byte kind) {
        this.manager = manager;
        this.kind = kind;
        this.session = null;
        this.args = null;
    }

    public SessionTask(HpoaSession session, Bundle args, byte kind, boolean unused) {
        this.manager = null;
        this.kind = kind;
        this.session = session;
        this.args = args;
    }

    @Override
    public final void run() {
        session.client.send(kind, args);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CrashSessionManager manager = this.manager;
        SessionStore store = manager.sessionStore;
        if (this.kind != 0) {
            store.update(new BillingSetupFlow(manager, null, (byte) 0));
        }
        manager.setState(store.data);
        return kotlin.Unit.INSTANCE;
    }
}
