// Stand-in for a Google Play services internal class (service connection), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ServiceConnector {
    public Object service;
}
