// Stand-in for an AndroidX lifecycle internal class (a view model factory whose models keep saved state), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class SavedStateModelFactory implements ModelFactory {
    public final AppLifecycle lifecycle;
    public final StateRegistry registry;

    public SavedStateModelFactory(AppLifecycle lifecycle, StateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }
}
