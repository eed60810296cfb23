package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a list (ParcelableCreator kind 4).
public class ListSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ListSavedState> CREATOR = new ParcelableCreator((byte) 4);

    public ListSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
