// Stand-in for a dependency graph's internal class (the coroutine context of background work), so the app's code compiles and runs.
package com.garmera.morespace.app;

import kotlin.coroutines.CoroutineContext;

public final class BackgroundDispatcher {
    public final CoroutineContext context;

    public BackgroundDispatcher(CoroutineContext context) {
        this.context = context;
    }
}