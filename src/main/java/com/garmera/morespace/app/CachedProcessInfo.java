package com.garmera.morespace.app;

// A process of the app as the session data recorded it.
public final class CachedProcessInfo {
    public final int pid;
    public final String token;

    public CachedProcessInfo(int pid, String token) {
        this.pid = pid;
        this.token = token;
    }
}
