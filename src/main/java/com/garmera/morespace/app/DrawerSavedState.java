package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a drawer layout (ParcelableCreator kind 6).
public class DrawerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<DrawerSavedState> CREATOR = new ParcelableCreator((byte) 6);

    public DrawerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
