/*
 * Runs one step of a clone launch chosen by kind. Every step reads the app id and user code from
 * the session and shares RequestManagerCache's reservation map. Kind 0 checks capacity, reserves a
 * slot on success and hands the result to kind 1 on the main thread. Kind 1 either continues the
 * launch, shows the blocked dialog or ends the session with a failure. Kind 2 starts the package
 * in the engine and posts success or failure, and any other kind prunes stale entries before
 * repeating kind 0.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;

// Steps of a clone launch by kind: 0 process-limit check and slot reservation (app task), 1 its outcome
// on the main thread (gate, process-limit dialog or failure), 2 the start in the engine (app task),
// 3 stopping the other running clones to make room, then the check again (app task).
public final class LaunchRunnable implements Runnable {
    public final byte kind;
    public final AppLauncher launcher;
    public final LaunchSession session;
    public final LifecycleOwner owner;
    public final Context context;
    public final int status;

    public LaunchRunnable(AppLauncher launcher, String id, int code, LaunchSession session, LifecycleOwner owner, Context context) {
        this(launcher, session, owner, context, 0, (byte) 0);
    }

    public LaunchRunnable(AppLauncher launcher, LaunchSession session, LifecycleOwner owner, Context context, int status, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.session = session;
        this.owner = owner;
        this.context = context;
        this.status = status;
    }

    /**
     * This constructor serves the engine start (kind 2), which needs no launcher, owner or
     * context.
     */
    public LaunchRunnable(LaunchSession session, byte kind) {
        this(null, session, null, null, 0, kind);
    }

    @Override
    public final void run() {
        RequestManagerCache cache = RequestManagerCache.instance;
        String id = session.id;
        int code = session.code;
        switch (kind) {
            case 0: {
                int result = cache.checkCapacity(code, DeviceInfo.getBoostLevel(), id, true, false);
                if (result == 0) {
                    // Counted as running until the engine reports it (or for 15 s).
                    cache.requests.put(RequestManagerCache.buildKey(code, id), new Record(code, SystemClock.elapsedRealtime(), id));
                }
                MainThreads.handler.post(new LaunchRunnable(launcher, session, owner, context, result, (byte) 1));
                return;
            }
            case 1:
                // Any nonzero status other than -2004 becomes the session's failure value, and
                // setting it also dismisses the preview.
                if (status == 0) {
                    launcher.launch(session, owner);
                } else if (status == -2004) {
                    launcher.showBlockedDialog(context, owner, session);
                } else {
                    session.setValue(ActivityFinishSignal.create(status, id, null));
                }
                return;
            case 2:
                // This step runs off the main thread, so it uses postValue, while kind 1 uses
                // setValue.
                if (CloneEngineClient.instance.launchPackage(id, code)) {
                    session.postValue(ActivityFinishSignal.success(id));
                } else {
                    // A failed start drops the reservation made in kind 0, so the clone is no
                    // longer counted as running.
                    cache.requests.remove(RequestManagerCache.buildKey(code, id));
                    session.postValue(ActivityFinishSignal.create(-1, id, null));
                }
                return;
            default:
                try {
                    cache.removeStale(CloneEngineClient.instance.getEntries(), id, code);
                } catch (RemoteException e) {
                    AppLogger.error(id, e);
                }
                // Repeats the capacity check directly on this thread after the prune, instead of
                // posting it.
                new LaunchRunnable(launcher, session, owner, context, 0, (byte) 0).run();
                return;
        }
    }
}
