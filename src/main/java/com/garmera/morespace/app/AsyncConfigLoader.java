package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncConfigLoader {
    public static final HashMap instances = new HashMap<>();
    public static final LocaleTask completionListener = new LocaleTask((byte) 1);
    public final ConfigStorage configFetcher;
    public TaskHandle pendingTask;
    public final Executor executor;

    public AsyncConfigLoader(Executor executor, ConfigStorage configFetcher) {
        this.executor = executor;
        this.configFetcher = configFetcher;
        this.pendingTask = null;
    }

    public static Object awaitResult(TaskHandle task) throws InterruptedException, ExecutionException, TimeoutException {
        ActivityBinding waiter = new ActivityBinding((byte) 18);
        Executor executor = completionListener;
        task.addSuccessListener(executor, waiter);
        task.addFailureListener(executor, waiter);
        task.addCanceledListener(executor, waiter);
        if (((CountDownLatch) waiter.value).await(5L, TimeUnit.SECONDS)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized TaskHandle getOrCreateTask() {
        TaskHandle pendingTask = this.pendingTask;
        if (pendingTask == null || (pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage configFetcher = this.configFetcher;
            this.pendingTask = InternalUtils.call(new FetchCallable(configFetcher, (byte) 0), executor);
        }
        return this.pendingTask;
    }

    public final ConfigContainer getResult() {
        synchronized (this) {
            TaskHandle task = this.pendingTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigContainer) this.pendingTask.getResult();
            }
        }
        try {
            return (ConfigContainer) awaitResult(getOrCreateTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return null;
        }
    }

    public final TaskHandle submit(ConfigContainer container) {
        WriteCallable task = new WriteCallable(this, container, (byte) 0);
        Executor executor = this.executor;
        return InternalUtils.call(task, executor).thenOnSuccess(executor, new CompositeAction(this, container, (byte) 5));
    }
}
