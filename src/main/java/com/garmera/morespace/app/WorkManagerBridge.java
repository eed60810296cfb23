/*
 * Wraps a WorkManagerImpl so GreedyScheduler reaches its configuration, processor and task
 * executor through small holders. A start goes through the task thread and records a
 * StartStopToken under the work spec id in tokens. An execution listener registered in the
 * constructor removes that entry when the processor reports the item finished, so the same id can
 * be started again.
 */
package com.garmera.morespace.app;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.HashMap;

// WorkManager as GreedyScheduler reaches it, handing on to the served WorkManagerImpl: its configuration, its
// processor's listeners, its task thread (tasks); startWork(id, extras) starts a work item. tokens holds each running
// item's token.
public final class WorkManagerBridge {
    public final WorkManagerImpl manager;
    public final WorkConfig configuration;
    public final Listeners listeners;
    public final Tasks tasks;
    public final HashMap<String, StartStopToken> tokens = new HashMap<>();

    public WorkManagerBridge(WorkManagerImpl manager) {
        this.manager = manager;
        this.configuration = new WorkConfig(manager.getConfiguration());
        this.listeners = new Listeners(manager.getProcessor());
        this.tasks = new Tasks(manager.getWorkTaskExecutor());
        // Registered once here, before any startWork, so each finished item's id leaves tokens;
        // without it a second start of the same id would be skipped for good.
        manager.getProcessor().addExecutionListener((id, needsReschedule) -> {
            synchronized (tokens) {
                tokens.remove(id.getWorkSpecId());
            }
        });
    }

    // Starts the work item on the task thread, unless it is running already.
    public final void startWork(String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        tasks.executeOnTaskThread(() -> {
            // Always generation 0, and the map is keyed by the bare id, so generations of one work
            // spec are not told apart.
            StartStopToken token = new StartStopToken(new WorkGenerationalId(workSpecId, 0));
            synchronized (tokens) {
                // The check and the insert share one lock, so two queued starts of the same id
                // cannot both reach the processor.
                if (tokens.containsKey(workSpecId)) {
                    return;
                }
                tokens.put(workSpecId, token);
            }
            manager.getProcessor().startWork(token, runtimeExtras);
        });
    }

    public static final class Listeners {
        public final Processor processor;

        public Listeners(Processor processor) {
            this.processor = processor;
        }

        public final void addExecutionListener(ExecutionCallback callback) {
            // Adapts the processor's generational id to the bare work spec id string that the
            // callback takes.
            processor.addExecutionListener((id, needsReschedule) -> callback.onExecuted(id.getWorkSpecId(), needsReschedule));
        }
    }

    public static final class Tasks {
        public final TaskExecutor executor;

        public Tasks(TaskExecutor executor) {
            this.executor = executor;
        }

        public final void executeOnTaskThread(Runnable runnable) {
            executor.executeOnTaskThread(runnable);
        }
    }
}
