// Stand-in for a Firebase Sessions internal class (the event of a session start), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEvent {
    public final SessionRecord session;
    public final long timestampMillis;

    public SessionEvent(SessionRecord session, long timestampMillis) {
        this.session = session;
        this.timestampMillis = timestampMillis;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("event_type", "SESSION_START").put("session_id", session.sessionId)
                .put("event_timestamp_us", timestampMillis * 1000);
    }
}