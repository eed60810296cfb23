// Stand-in for a Google Play services internal class (a safe parcelable: a record sent back to a sign-in client), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcel extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreators((byte) 1);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ResourceCompat.finishHeader(parcel, ResourceCompat.beginHeader(parcel, 20293));
    }
}