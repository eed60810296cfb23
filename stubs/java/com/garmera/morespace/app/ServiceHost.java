// Stand-in for a Google measurement SDK internal class (the host of the measurement service client), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ServiceHost {
    public AnalyticsClient analytics = new AnalyticsClient();
}
