package com.garmera.morespace.app;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.engine.CloneEngine;

/** The app's client of the clone engine. */
public final class CloneEngineClient {
    public static final CloneEngineClient instance = new CloneEngineClient();
    /** The user each running clone was started for. */
    public final HashMap<String, Integer> users = new HashMap<>();

    /** Tells the engine which process of the app this is. */
    public final void update(String processName) {
        CloneEngine.hostProcess = processName;
    }

    /** The engine service's binder. */
    public final IBinder obtainBinder() {
        return CloneEngine.service;
    }

    /** Starts the clone of the package for the user; false if it is not in the space. */
    public final synchronized boolean launchPackage(String packageName, int userId) {
        if (!CloneEngine.launch(AppContext.instance.context, packageName)) {
            return false;
        }
        users.put(packageName, userId);
        return true;
    }

    public final synchronized void stopPackage(String packageName, int userId, String reason) {
        CloneEngine.stop(packageName);
        users.remove(packageName);
    }

    /** The running clones: user id -> package -> process numbers (the engine runs one process per clone). */
    public final synchronized HashMap getEntries() {
        HashMap<Integer, HashMap<String, List<Integer>>> entries = new HashMap<>();
        int process = 0;
        synchronized (CloneEngine.class) {
            for (String packageName : CloneEngine.running) {
                Integer user = users.get(packageName);
                int userId = user == null ? 0 : user;
                if (!entries.containsKey(userId)) {
                    entries.put(userId, new HashMap<>());
                }
                List<Integer> processes = new ArrayList<>();
                processes.add(++process);
                entries.get(userId).put(packageName, processes);
            }
        }
        return entries;
    }
}
