// Stand-in for an AndroidX lifecycle internal class (ties a view model's saved state to its registry), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class StateHandleSupport {

    // The model's state is saved with the registry from now on.
    public static void attach(ScopedModel model, StateRegistry registry, AppLifecycle lifecycle) {
        registry.providers.put(model.getClass().getName(), model);
    }
}
