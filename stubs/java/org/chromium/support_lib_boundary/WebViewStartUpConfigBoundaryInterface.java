// Stand-in for the WebView support library's boundary interface of the start-up settings (webkit 1.14; the served webkit 1.12.1 lacks it), so the app's code compiles and runs.
package org.chromium.support_lib_boundary;

import java.util.Set;
import java.util.concurrent.Executor;

public interface WebViewStartUpConfigBoundaryInterface {
    Executor getBackgroundExecutor();

    Set getProfileNamesToLoad();

    boolean shouldRunUiThreadStartUpTasks();
}
