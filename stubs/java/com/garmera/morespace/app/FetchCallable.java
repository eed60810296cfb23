// Stand-in for a Firebase Remote Config internal class (reads the stored config values), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final ConfigStorage storage;
    public final byte kind;

    public FetchCallable(ConfigStorage storage, byte kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        return storage.read();
    }
}