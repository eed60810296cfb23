// Stand-in for a Google Play services internal class (AIDL parcel helpers), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ParcelSupport {
    public static final int level = 0;
}
