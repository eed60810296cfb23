package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

// The host of a screen's fragments: the fragments that asked for an activity result, oldest
// first, and its fragments by who.
public final class FragmentHost {
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final Store fragmentStore = new Store();

    public static final class Store {
        public final HashMap fragments = new HashMap();

        public Fragment findByWho(String who) {
            return (Fragment) fragments.get(who);
        }
    }
}
