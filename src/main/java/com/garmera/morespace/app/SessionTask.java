package com.garmera.morespace.app;

import kotlin.jvm.functions.Function2;

// Session work that CrashSessionManager launches, by kind: 0 reads the stored session data, 1 stamps the
// background time on it (BillingSetupFlow kind 0).
public final class SessionTask implements Function2 {
    public final CrashSessionManager manager;
    public final byte kind;

    public SessionTask(CrashSessionManager manager, Object continuation, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CrashSessionManager manager = this.manager;
        SessionStore store = manager.getSessionStore();
        if (this.kind != 0) {
            store.update(new BillingSetupFlow(manager, null, (byte) 0));
        }
        manager.setState(store.data);
        return kotlin.Unit.INSTANCE;
    }
}
