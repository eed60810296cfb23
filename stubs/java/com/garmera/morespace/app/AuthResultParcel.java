// Stand-in for a Google Play services internal class (a safe parcelable: the result of an account authorization), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResultParcel extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreators((byte) 4);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ResourceCompat.finishHeader(parcel, ResourceCompat.beginHeader(parcel, 20293));
    }
}