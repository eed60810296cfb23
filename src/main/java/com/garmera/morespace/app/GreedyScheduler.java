package com.garmera.morespace.app;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Starts work items without constraints at once, tracks constrained ones, and posts future ones on
 * a handler. It acts only where ProcessCheck.isMainProcess returns true.
 */
public final class GreedyScheduler implements WorkScheduling, ConstraintsCallback, ExecutionCallback {

    public final lj3 b;
    public final ConstraintsTrackerGroup c;
    public final DelayedRunner e;
    public final Object g;
    public final HashSet d = new HashSet();
    public final Context a;
    public Boolean h;
    public boolean f;

    static {
        WorkLogger.truncateTag("GreedyScheduler");
    }

    public GreedyScheduler(Context context, WorkConfig configuration, ApiCallTracker taskExecutor, lj3 workManager) {
        this.a = context;
        this.b = workManager;
        ConstraintsTrackerGroup tracker = new ConstraintsTrackerGroup(context, taskExecutor, this);
        this.c = tracker;
        this.e = new DelayedRunner(this, configuration.runnableScheduler);
        this.g = new Object();
    }

    /**
     * Always returns false.
     */
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final void b(WorkItem... workSpecs) {
        Boolean allowed;

        // h caches the process check, so the check runs at most once per instance.
        allowed = this.h;
        if (allowed == null) {
            allowed = ProcessCheck.isMainProcess(this.a, this.b.b);
            this.h = allowed;
        }

        if (!allowed) {
            WorkLogger.getInstance().logInfo();
            return;
        }

        // f makes sure the call to b.f.a(this) happens only once.
        if (!this.f) {
            this.b.f.a(this);
            this.f = true;
        }

        HashSet nonDelayedWorkSpecs = new HashSet();
        HashSet candidateIds = new HashSet();
        for (WorkItem workSpec : workSpecs) {
            long periodStartTime = workSpec.nextRunTime();
            long now = System.currentTimeMillis();
            // Only items with state 1 are considered. Every other item is skipped.
            if (workSpec.state == 1) {
                if (now < periodStartTime) {
                    DelayedRunner delayedRunner;
                    delayedRunner = this.e;
                    if (delayedRunner != null) {
                        HandlerWrapper handlerWrapper = delayedRunner.handlerHolder;
                        // Any runnable already posted for this id is removed first, so each id has
                        // at most one delayed task. For example, a next run 5000 ms ahead is
                        // posted about 5000 ms later.
                        Runnable runnable = (Runnable) delayedRunner.pending.remove(workSpec.id);
                        if (runnable != null) {
                            ((Handler) handlerWrapper.handler).removeCallbacks(runnable);
                        }
                        DelayedTask delayedTask = new DelayedTask(delayedRunner, workSpec, (byte) 7, false);
                        delayedRunner.pending.put(workSpec.id, delayedTask);
                        long delay = workSpec.nextRunTime() - System.currentTimeMillis();
                        ((Handler) handlerWrapper.handler).postDelayed(delayedTask, delay);
                    }
                    continue;
                }
                if (workSpec.hasConstraints()) {
                    WorkConstraints constraints = workSpec.constraints;
                    // Items that need idle or have triggers are only logged here and are never
                    // tracked.
                    if (constraints.requiresIdle) {
                        WorkLogger logger = WorkLogger.getInstance();
                        workSpec.toString();
                        logger.logVerbose();
                    } else if (constraints.triggers.entries.size() > 0) {
                        WorkLogger logger = WorkLogger.getInstance();
                        workSpec.toString();
                        logger.logVerbose();
                    } else {
                        nonDelayedWorkSpecs.add(workSpec);
                        candidateIds.add(workSpec.id);
                    }
                } else {
                    // Items with no constraints are started at once through b.f(id, null).
                    WorkLogger.getInstance().logVerbose();
                    this.b.f(workSpec.id, null);
                }
            }
        }
        // d is shared with c() under lock g. The tracker is always given the whole set, not just
        // the new items.
        synchronized (this.g) {
            if (!nonDelayedWorkSpecs.isEmpty()) {
                WorkLogger logger = WorkLogger.getInstance();
                TextUtils.join(",", candidateIds);
                logger.logVerbose();
                this.d.addAll(nonDelayedWorkSpecs);
                this.c.track(this.d);
            }
        }
    }

    @Override
    public final void c(String workSpecId, boolean isNewlyEnqueued) {
        synchronized (this.g) {
            Iterator iterator = this.d.iterator();
            while (iterator.hasNext()) {
                Object current = iterator.next();
                WorkItem workSpec = (WorkItem) current;
                if (workSpec.id.equals(workSpecId)) {
                    WorkLogger.getInstance().logVerbose();
                    this.d.remove(workSpec);
                    this.c.track(this.d);
                    break;
                }
            }
        }
    }

    @Override
    public final void d(String workSpecId) {
        Boolean allowed;

        allowed = this.h;
        if (allowed == null) {
            allowed = ProcessCheck.isMainProcess(this.a, this.b.b);
            this.h = allowed;
        }

        if (!allowed) {
            WorkLogger.getInstance().logInfo();
            return;
        }

        if (!this.f) {
            this.b.f.a(this);
            this.f = true;
        }

        WorkLogger.getInstance().logVerbose();
        DelayedRunner delayedRunner;
        delayedRunner = this.e;
        if (delayedRunner != null) {
            Runnable runnable = (Runnable) delayedRunner.pending.remove(workSpecId);
            if (runnable != null) {
                ((Handler) delayedRunner.handlerHolder.handler).removeCallbacks(runnable);
            }
        }
        lj3 manager = this.b;
        manager.d.a(new StopWorkTask(manager, workSpecId, false));
    }

    @Override
    public final void e(ArrayList workSpecIds) {
        int size = workSpecIds.size();
        int i = 0;
        while (i < size) {
            String workSpecId = (String) workSpecIds.get(i);
            i++;
            WorkLogger.getInstance().logVerbose();
            lj3 manager = this.b;
            manager.d.a(new StopWorkTask(manager, workSpecId, false));
        }
    }

    @Override
    public final void f(List workSpecIds) {
        ArrayList ids = (ArrayList) workSpecIds;
        int size = ids.size();
        int i = 0;
        while (i < size) {
            String workSpecId = (String) ids.get(i);
            i++;
            WorkLogger.getInstance().logVerbose();
            this.b.f(workSpecId, null);
        }
    }
}
