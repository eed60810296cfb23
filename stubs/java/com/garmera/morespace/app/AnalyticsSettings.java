// Stand-in for a Firebase measurement SDK internal class (measurement settings), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsSettings {
    public final ConsentState consent = new ConsentState();
    public final AtomicReference appInstanceIdPref = new AtomicReference();

    public final ConsentState getConsent() {
        return consent;
    }
}
