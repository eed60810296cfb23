package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a toolbar (ParcelableCreator kind 7).
public class ToolbarSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ToolbarSavedState> CREATOR = new ParcelableCreator((byte) 7);

    public ToolbarSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
