/*
 * Loads a ConfigSnapshot from ConfigStorage on a background executor and caches the resulting Task
 * so repeated readers share one fetch. getOrCreateTask starts a FetchCallable only when no task
 * exists or the last one ended without success. getResult returns a cached success at once and
 * otherwise blocks for up to five seconds on that task. submit runs a WriteCallable with the new
 * snapshot and, on success, chains a DispatchWrapper on the same executor. pendingTask is guarded
 * by the instance monitor.
 */
package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncConfigLoader {
    public static final HashMap instances = new HashMap<>();
    public static final TaskExecutor directExecutor = TaskListeners.directExecutor;
    public final ConfigStorage configFetcher;
    public Task pendingTask;
    public final Executor executor;

    public AsyncConfigLoader(Executor executor, ConfigStorage configFetcher) {
        this.executor = executor;
        this.configFetcher = configFetcher;
        this.pendingTask = null;
    }

    public static Object awaitResult(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        WindowInsetsHolder waiter = new WindowInsetsHolder((byte) 14);
        Executor executor = directExecutor;
        task.addSuccessListener(executor, waiter);
        task.addFailureListener(executor, waiter);
        task.addCanceledListener(executor, waiter);
        // The call blocks on the latch held in waiter.value; if it does not count down within 5
        // seconds a TimeoutException is thrown. Otherwise a successful task returns its result,
        // and a failed or cancelled one is wrapped in ExecutionException.
        if (((CountDownLatch) waiter.value).await(5L, TimeUnit.SECONDS)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized Task getOrCreateTask() {
        Task pendingTask = this.pendingTask;
        // A task that finished unsuccessfully is replaced, so a failed fetch is retried on the
        // next call, while a task still in flight is reused.
        if (pendingTask == null || (pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage configFetcher = this.configFetcher;
            this.pendingTask = InternalUtils.submitCallable(new FetchCallable(configFetcher, (byte) 0), executor);
        }
        return this.pendingTask;
    }

    public final ConfigSnapshot getResult() {
        synchronized (this) {
            Task task = this.pendingTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigSnapshot) this.pendingTask.getResult();
            }
        }
        try {
            return (ConfigSnapshot) awaitResult(getOrCreateTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return null;
        }
    }

    public final Task submit(ConfigSnapshot container) {
        WriteCallable task = new WriteCallable(this, container, (byte) 0);
        Executor executor = this.executor;
        return InternalUtils.submitCallable(task, executor).thenOnSuccess(executor, new DispatchWrapper(this, container, (byte) 5));
    }
}
