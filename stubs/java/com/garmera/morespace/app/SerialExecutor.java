// Stand-in for a Firebase Crashlytics internal class (a worker that runs its tasks one after another), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SerialExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public final void submit(Runnable task) {
        executor.execute(task);
    }
}