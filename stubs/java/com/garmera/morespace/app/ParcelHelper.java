// Stand-in for a Google Play services internal class (AIDL parcel helpers), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelHelper {
    public static final int level = 0;

    // A bundle, or null, as AIDL writes it: a presence flag, then the bundle.
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
    }
}