// Stand-in for a Firebase datatransport internal class (the event store's limits), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class StoreConfig {
    public final int loadBatchSize;

    public StoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
