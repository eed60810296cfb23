/*
 * Runnable that stops one work item: it removes the item's start/stop token from the bridge's
 * shared token map under that map's lock, then hands the token to WorkManager's processor with an
 * unknown stop reason.
 */
package com.garmera.morespace.app;

import androidx.work.WorkInfo;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

// Stops a running work item (its foreground run too, when stopInForeground) through WorkManager's processor.
public final class StopWorkTask implements Runnable {
    public final WorkManagerBridge manager;
    public final String workSpecId;
    public final boolean stopInForeground;

    public StopWorkTask(WorkManagerBridge manager, String workSpecId, boolean stopInForeground) {
        this.manager = manager;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public final void run() {
        StartStopToken token;
        synchronized (manager.tokens) {
            // Removing rather than reading means a second run for the same id finds no token.
            token = manager.tokens.remove(workSpecId);
        }
        if (token == null) {
            // With no token for this id, the run returns without touching the processor.
            return;
        }
        Processor processor = manager.manager.getProcessor();
        if (stopInForeground) {
            processor.stopForegroundWork(token, WorkInfo.STOP_REASON_UNKNOWN);
        } else {
            processor.stopWork(token, WorkInfo.STOP_REASON_UNKNOWN);
        }
    }
}
