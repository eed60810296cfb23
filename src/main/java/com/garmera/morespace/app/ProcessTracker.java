package com.garmera.morespace.app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

// This process of the app: its pid, name and a token made once per process start; the app's running processes,
// and whether a session was already made in this process.
public final class ProcessTracker {
    public final int pid = Process.myPid();
    public final Lazy processToken = LazyKt.lazy(() -> UUID.randomUUID().toString());
    public final List<ProcessDetails> processes = runningProcesses();
    public boolean initialized;

    public final String currentProcessName() {
        return PackageUtils.currentName();
    }

    // The given processes by name, with this process as it is now.
    public final Map buildProcessMap(Map processMap) {
        HashMap map = new HashMap(processMap);
        map.put(currentProcessName(), new CachedProcessInfo(pid, (String) processToken.getValue()));
        return map;
    }

    private static List<ProcessDetails> runningProcesses() {
        ArrayList<ProcessDetails> list = new ArrayList<>();
        Context context = AppContext.instance.context;
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> running = manager == null ? null : manager.getRunningAppProcesses();
        if (running != null) {
            for (ActivityManager.RunningAppProcessInfo info : running) {
                if (info.uid == Process.myUid()) {
                    list.add(new ProcessDetails(info.processName, info.pid, info.importance,
                            info.processName.equals(context.getPackageName())));
                }
            }
        }
        return list;
    }
}
