/*
 * Starts work items only inside the main process, choosing for each item between an immediate
 * start, a delayed start through DelayedRunner's handler, and waiting on constraints. schedule
 * handles only items whose state is 1. Those with a future next-run time get a DelayedTask, and
 * those whose constraints are neither idle nor triggers join constrainedWorkSpecs, which
 * constraintsTracker watches. onAllConstraintsMet starts the ids it is given and
 * onAllConstraintsNotMet stops them, while onExecuted drops a finished item from the watched set.
 * cancel removes any pending delayed start and stops the item on the task thread.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyScheduler implements WorkScheduling, ConstraintsCallback, ExecutionCallback {

    public final WorkManagerBridge workManager;
    public final ConstraintsTrackerGroup constraintsTracker;
    public final DelayedRunner delayedRunner;
    public final Object lock;
    public final HashSet constrainedWorkSpecs = new HashSet();
    public final Context context;
    public Boolean inMainProcess;
    public boolean registeredExecutionListener;

    static {
        WorkLogger.truncateTag("GreedyScheduler");
    }

    public GreedyScheduler(Context context, WorkConfig configuration, ApiCallTracker taskExecutor, WorkManagerBridge workManager) {
        this.context = context;
        this.workManager = workManager;
        // Passes this object as the ConstraintsCallback that the tracker reports to.
        ConstraintsTrackerGroup tracker = new ConstraintsTrackerGroup(context, taskExecutor, this);
        this.constraintsTracker = tracker;
        this.delayedRunner = new DelayedRunner(this, configuration.runnableScheduler);
        this.lock = new Object();
    }

    @Override
    public final boolean hasLimitedSchedulingSlots() {
        return false;
    }

    @Override
    public final void schedule(WorkItem... workSpecs) {
        Boolean allowed;

        // inMainProcess caches the process check, so the check runs at most once per instance.
        allowed = this.inMainProcess;
        if (allowed == null) {
            allowed = ProcessCheck.isMainProcess(this.context, this.workManager.configuration);
            this.inMainProcess = allowed;
        }

        if (!allowed) {
            WorkLogger.getInstance().logInfo();
            return;
        }

        // registeredExecutionListener makes sure the call to workManager.listeners.addExecutionListener(this) happens only once.
        if (!this.registeredExecutionListener) {
            this.workManager.listeners.addExecutionListener(this);
            this.registeredExecutionListener = true;
        }

        HashSet nonDelayedWorkSpecs = new HashSet();
        HashSet candidateIds = new HashSet();
        for (WorkItem workSpec : workSpecs) {
            long periodStartTime = workSpec.nextRunTime();
            long now = System.currentTimeMillis();
            // Items in any state other than 1 are skipped without logging or starting.
            if (workSpec.state == 1) {
                if (now < periodStartTime) {
                    DelayedRunner delayedRunner;
                    delayedRunner = this.delayedRunner;
                    if (delayedRunner != null) {
                        HandlerWrapper handlerWrapper = delayedRunner.handlerHolder;
                        // Removes and cancels any runnable already posted for this id, so
                        // rescheduling an item leaves only one pending start.
                        Runnable runnable = delayedRunner.pending.remove(workSpec.id);
                        if (runnable != null) {
                            handlerWrapper.handler.removeCallbacks(runnable);
                        }
                        DelayedTask delayedTask = new DelayedTask(delayedRunner, workSpec, (byte) 7, false);
                        delayedRunner.pending.put(workSpec.id, delayedTask);
                        long delay = workSpec.nextRunTime() - System.currentTimeMillis();
                        // Example: a next-run time 5000 ms ahead posts the task 5000 ms from now.
                        // The task is stored by id in pending so that cancel can remove it.
                        handlerWrapper.handler.postDelayed(delayedTask, delay);
                    }
                    // A delayed item is handled only by the handler here; in this call it is
                    // neither started nor tracked, even if it has constraints.
                    continue;
                }
                if (workSpec.hasConstraints()) {
                    WorkConstraints constraints = workSpec.constraints;
                    // Items that need idle, or that have triggers, are only logged; they reach
                    // neither the tracker nor startWork.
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
                    // Items with no constraints are started at once through workManager.startWork(id, null).
                    WorkLogger.getInstance().logVerbose();
                    this.workManager.startWork(workSpec.id, null);
                }
            }
        }
        // constrainedWorkSpecs is shared with onExecuted() under the lock. The tracker is always given the whole set, not just
        // the new items.
        synchronized (this.lock) {
            if (!nonDelayedWorkSpecs.isEmpty()) {
                WorkLogger logger = WorkLogger.getInstance();
                TextUtils.join(",", candidateIds);
                logger.logVerbose();
                this.constrainedWorkSpecs.addAll(nonDelayedWorkSpecs);
                this.constraintsTracker.track(this.constrainedWorkSpecs);
            }
        }
    }

    @Override
    public final void onExecuted(String workSpecId, boolean isNewlyEnqueued) {
        synchronized (this.lock) {
            Iterator iterator = this.constrainedWorkSpecs.iterator();
            while (iterator.hasNext()) {
                Object current = iterator.next();
                WorkItem workSpec = (WorkItem) current;
                if (workSpec.id.equals(workSpecId)) {
                    WorkLogger.getInstance().logVerbose();
                    // The set is changed outside its iterator, so the loop must break right away,
                    // because another next() would throw ConcurrentModificationException. The
                    // tracker then receives the smaller set.
                    this.constrainedWorkSpecs.remove(workSpec);
                    this.constraintsTracker.track(this.constrainedWorkSpecs);
                    break;
                }
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        Boolean allowed;

        allowed = this.inMainProcess;
        if (allowed == null) {
            allowed = ProcessCheck.isMainProcess(this.context, this.workManager.configuration);
            this.inMainProcess = allowed;
        }

        if (!allowed) {
            WorkLogger.getInstance().logInfo();
            return;
        }

        if (!this.registeredExecutionListener) {
            this.workManager.listeners.addExecutionListener(this);
            this.registeredExecutionListener = true;
        }

        WorkLogger.getInstance().logVerbose();
        DelayedRunner delayedRunner;
        delayedRunner = this.delayedRunner;
        if (delayedRunner != null) {
            // Drops any delayed start still waiting on the handler, so it cannot fire after the
            // cancel.
            Runnable runnable = delayedRunner.pending.remove(workSpecId);
            if (runnable != null) {
                delayedRunner.handlerHolder.handler.removeCallbacks(runnable);
            }
        }
        WorkManagerBridge manager = this.workManager;
        // Stopping runs on the task thread, not the caller's thread; the item is not removed from
        // constrainedWorkSpecs here.
        manager.tasks.executeOnTaskThread(new StopWorkTask(manager, workSpecId, false));
    }

    @Override
    public final void onAllConstraintsNotMet(ArrayList workSpecIds) {
        int size = workSpecIds.size();
        int i = 0;
        while (i < size) {
            String workSpecId = (String) workSpecIds.get(i);
            i++;
            WorkLogger.getInstance().logVerbose();
            WorkManagerBridge manager = this.workManager;
            manager.tasks.executeOnTaskThread(new StopWorkTask(manager, workSpecId, false));
        }
    }

    @Override
    public final void onAllConstraintsMet(List workSpecIds) {
        // The list must be an ArrayList or the cast throws ClassCastException; each id is started
        // with a null second argument, as in schedule.
        ArrayList ids = (ArrayList) workSpecIds;
        int size = ids.size();
        int i = 0;
        while (i < size) {
            String workSpecId = (String) ids.get(i);
            i++;
            WorkLogger.getInstance().logVerbose();
            this.workManager.startWork(workSpecId, null);
        }
    }
}
