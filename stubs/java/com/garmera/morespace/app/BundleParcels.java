// Stand-in for a Google Play services internal class (AIDL bundle reading), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;
import android.os.Parcel;

public final class BundleParcels {

    public static Object readBundle(Parcel parcel) {
        return ParcelReader.readTyped(parcel, Bundle.CREATOR);
    }
}