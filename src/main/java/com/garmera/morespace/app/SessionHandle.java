package com.garmera.morespace.app;

// A session made from its settings and its store.
public final class SessionHandle {
    public final SessionConfig config;
    public final AppDao store;

    public SessionHandle(SessionConfig config, AppDao store) {
        this.config = config;
        this.store = store;
    }
}
