// Stand-in for a Firebase Crashlytics internal class (the rollout assignments of the session, at most 128), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

public final class RolloutList {
    public static final int MAX = 128;
    public final ArrayList records = new ArrayList();

    // Takes the given records; false when they are the ones already held.
    public final synchronized boolean update(List list) {
        List next = list.size() > MAX ? list.subList(0, MAX) : list;
        if (records.equals(next)) {
            return false;
        }
        records.clear();
        records.addAll(next);
        return true;
    }

    public final synchronized List snapshot() {
        return new ArrayList(records);
    }
}