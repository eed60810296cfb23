// Stand-in for an AndroidX savedstate internal class (the saved state of a scope, by key), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.HashMap;

public final class StateRegistry {
    public final HashMap providers = new HashMap();
}