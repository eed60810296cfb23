// Stand-in for a Google Play services internal class (service reference), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ServiceRef {
    public ServiceConnector connector;
}
