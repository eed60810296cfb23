package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.HashMap;

// Saved states of a screen, each under its key.
public final class StateStore {
    public final HashMap<String, Bundle> states = new HashMap<>();

    public final void putState(String key, Bundle state) {
        states.put(key, state);
    }
}
