// Stand-in for androidx.webkit's WebView start-up settings (webkit 1.14; the served webkit 1.12.1 lacks them): the executor for background start-up work, the profiles to load and whether UI-thread tasks run, so the app's code compiles and runs.
package androidx.webkit;

import java.util.Set;
import java.util.concurrent.Executor;

public final class WebViewStartUpConfig {
    public final Executor backgroundExecutor;
    public final Set profilesToLoadDuringStartup;
    public final boolean runUiThreadStartUpTasks;

    public WebViewStartUpConfig(Executor backgroundExecutor, Set profilesToLoadDuringStartup, boolean runUiThreadStartUpTasks) {
        this.backgroundExecutor = backgroundExecutor;
        this.profilesToLoadDuringStartup = profilesToLoadDuringStartup;
        this.runUiThreadStartUpTasks = runUiThreadStartUpTasks;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public Set getProfilesToLoadDuringStartup() {
        return profilesToLoadDuringStartup;
    }

    public boolean shouldRunUiThreadStartUpTasks() {
        return runUiThreadStartUpTasks;
    }
}
