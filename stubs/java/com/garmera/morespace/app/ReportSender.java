// Stand-in for a Firebase Crashlytics internal class (report sender with a send rate), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.ArrayList;

// Reports are only kept here: there is no report server.
public final class ReportSender {
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final ArrayList sent = new ArrayList();
    public double ratePerMinute = 10.0;
    public double base = 2.0;
    public int step;

    public final void sendReport(SessionReport report, CompletionSource source) {
        sent.add(report);
        source.complete(report);
    }

    public final int retryStep() {
        return step;
    }
}
