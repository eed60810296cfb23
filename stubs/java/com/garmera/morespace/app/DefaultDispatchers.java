// Stand-in for a dependency graph's internal class (the dispatchers it hands out), so the app's code compiles and runs.
package com.garmera.morespace.app;

import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers {
    public static final BackgroundDispatcher BACKGROUND = new BackgroundDispatcher(Dispatchers.getDefault());
}