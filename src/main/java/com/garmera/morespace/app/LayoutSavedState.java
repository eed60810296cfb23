package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a layout (ParcelableCreator kind 2).
public class LayoutSavedState extends SavedStateBase {
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new ParcelableCreator((byte) 2);

    public LayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
