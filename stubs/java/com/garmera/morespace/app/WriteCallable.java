// Stand-in for a Firebase Remote Config internal class (stores a set of config values), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.Callable;

public final class WriteCallable implements Callable {
    public final AsyncConfigLoader loader;
    public final ConfigSnapshot snapshot;
    public final byte kind;

    public WriteCallable(AsyncConfigLoader loader, ConfigSnapshot snapshot, byte kind) {
        this.loader = loader;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        loader.configFetcher.write(snapshot);
        return null;
    }
}