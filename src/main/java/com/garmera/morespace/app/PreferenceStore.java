package com.garmera.morespace.app;

import android.os.IBinder;

import stubs.engine.CloneEngine;

/** The app's client of the clone engine. */
public final class PreferenceStore {
    public static final PreferenceStore instance = new PreferenceStore();

    /** Tells the engine which process of the app this is. */
    public final void update(String processName) {
        CloneEngine.hostProcess = processName;
    }

    /** The engine service's binder. */
    public final IBinder obtainBinder() {
        return CloneEngine.service;
    }
}
