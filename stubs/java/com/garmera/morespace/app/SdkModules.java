// Stand-in for the Google ads SDK's module factories, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class SdkModules {
    public static final FactoryProvider DEFAULT_FACTORY = new FactoryProvider();
}
