/*
 * Holds one crash-report session's id, set once at construction.
 */
package com.garmera.morespace.app;

// A crash-report session.
public final class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }
}
