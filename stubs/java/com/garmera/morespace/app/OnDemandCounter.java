// Stand-in for a Firebase Crashlytics internal class (on-demand report counter), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandCounter {
    public final Object droppedCount = new AtomicInteger();
}
