package com.garmera.morespace.app;

import java.util.Map;

// The stored session data: the session, when the app went to the background, and the app's processes by name
// (CachedProcessInfo values).
public final class PurchaseState {
    public final SessionRecord session;
    public final TimeStamp backgroundTime;
    public final Map processMap;

    public PurchaseState(SessionRecord session, TimeStamp backgroundTime, Map processMap) {
        this.session = session;
        this.backgroundTime = backgroundTime;
        this.processMap = processMap;
    }

    // A copy with the given values; bit 0, 1, 2 of keep keeps the session, background time, process map of state.
    public static PurchaseState copy(PurchaseState state, SessionRecord session, TimeStamp backgroundTime, Map processMap, int keep) {
        return new PurchaseState((keep & 1) != 0 ? state.session : session,
                (keep & 2) != 0 ? state.backgroundTime : backgroundTime,
                (keep & 4) != 0 ? state.processMap : processMap);
    }
}
