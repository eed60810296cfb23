package com.garmera.morespace.app;

// A new session id, as it is logged to a subscriber.
public final class SessionIdEvent {
    public final String sessionId;

    public SessionIdEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final String toString() {
        return "SessionIdEvent(sessionId=" + sessionId + ")";
    }
}
