package com.garmera.morespace.app;

// Session settings: the timeout comes from the primary source, else the secondary one, else 30 minutes.
public final class SessionConfig {
    public final TimeoutSource primarySource;
    public final TimeoutSource secondarySource;

    public SessionConfig(TimeoutSource primarySource, TimeoutSource secondarySource) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }
}
