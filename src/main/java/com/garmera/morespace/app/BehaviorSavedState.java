package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a coordinator layout behavior (ParcelableCreator kind 8).
public class BehaviorSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BehaviorSavedState> CREATOR = new ParcelableCreator((byte) 8);

    public BehaviorSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
