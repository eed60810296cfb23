package com.garmera.morespace.app;

import android.util.Log;

import kotlin.jvm.functions.Function2;

// Reports a new session: the session events backend is not reached from here, the event is written to the log.
public final class PersistSessionTask implements Function2 {
    public final SessionStore store;
    public final SessionRecord session;

    public PersistSessionTask(SessionStore store, SessionRecord session, Object continuation) {
        this.store = store;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Log.i("FirebaseSessions", "session_start " + session.sessionId);
        return kotlin.Unit.INSTANCE;
    }
}
