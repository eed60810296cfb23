package com.garmera.morespace.app;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.HashMap;

// WorkManager as GreedyScheduler reaches it, handing on to the served WorkManagerImpl: b its configuration, f its
// processor's listeners, d its task thread, f(id, extras) starts a work item. tokens holds each running item's token.
public final class lj3 {
    public final WorkManagerImpl manager;
    public final WorkConfig b;
    public final Listeners f;
    public final Tasks d;
    public final HashMap<String, StartStopToken> tokens = new HashMap<>();

    public lj3(WorkManagerImpl manager) {
        this.manager = manager;
        this.b = new WorkConfig(manager.getConfiguration());
        this.f = new Listeners(manager.getProcessor());
        this.d = new Tasks(manager.getWorkTaskExecutor());
        manager.getProcessor().addExecutionListener((id, needsReschedule) -> {
            synchronized (tokens) {
                tokens.remove(id.getWorkSpecId());
            }
        });
    }

    // Starts the work item on the task thread, unless it is running already.
    public final void f(String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        d.a(() -> {
            StartStopToken token = new StartStopToken(new WorkGenerationalId(workSpecId, 0));
            synchronized (tokens) {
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

        public final void a(ExecutionCallback callback) {
            processor.addExecutionListener((id, needsReschedule) -> callback.c(id.getWorkSpecId(), needsReschedule));
        }
    }

    public static final class Tasks {
        public final TaskExecutor executor;

        public Tasks(TaskExecutor executor) {
            this.executor = executor;
        }

        public final void a(Runnable runnable) {
            executor.executeOnTaskThread(runnable);
        }
    }
}
