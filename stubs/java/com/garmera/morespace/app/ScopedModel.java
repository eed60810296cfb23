// Stand-in for an AndroidX lifecycle internal class (a view model, cleared when its store drops it), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class ScopedModel {
    public boolean cleared;

    public void onCleared() {
    }

    public final void clear() {
        cleared = true;
        onCleared();
    }
}
