// Stand-in for an AndroidX lifecycle internal class (the view models of a scope, by key), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.LinkedHashMap;

public final class ModelStore {
    public final LinkedHashMap models = new LinkedHashMap();
}