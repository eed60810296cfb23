// Stand-in for a dependency graph's internal class (a service of the application, made from its dependencies), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.app.Application;

public final class ApplicationService {
    public final Application application;
    public final BackgroundDispatcher dispatcher;
    public final StoreDependency store;
    public final boolean enabled;

    public ApplicationService(Application application, BackgroundDispatcher dispatcher, StoreDependency store, boolean enabled) {
        this.application = application;
        this.dispatcher = dispatcher;
        this.store = store;
        this.enabled = enabled;
    }
}