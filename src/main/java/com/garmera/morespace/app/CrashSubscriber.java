package com.garmera.morespace.app;

// A crash-report subscriber and the store of the session id it last heard of.
public final class CrashSubscriber {
    public final SessionIdStore store;

    public CrashSubscriber(SessionIdStore store) {
        this.store = store;
    }
}
