package com.garmera.morespace.app;

// Holds the crash session manager for the app's session.
public final class SessionHolder {
    public final CrashSessionManager sessionManager;

    public SessionHolder(CrashSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
