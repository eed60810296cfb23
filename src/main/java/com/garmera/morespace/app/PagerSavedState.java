package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a pager (ParcelableCreator kind 5).
public class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableCreator((byte) 5);

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
