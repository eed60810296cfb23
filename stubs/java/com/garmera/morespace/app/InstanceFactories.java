// Stand-in for the Google ads SDK's provider of no instance, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class InstanceFactories {
    public static final ads_mobile_sdk.hb1 EMPTY = ads_mobile_sdk.hb1.a(null);
}
