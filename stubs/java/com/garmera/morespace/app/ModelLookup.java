// Stand-in for an AndroidX lifecycle internal interface (looks up or makes the view model of a key), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ModelLookup {
    ScopedModel getModel(ClassReference modelClass, String key);
}
