// Stand-in for a Google Play services internal class (AIDL parcel reading), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {

    // A parcelable, or null, as AIDL writes it: a presence flag, then the object.
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}