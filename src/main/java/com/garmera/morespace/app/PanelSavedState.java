package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a menu panel (ParcelableCreator kind 3).
public class PanelSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PanelSavedState> CREATOR = new ParcelableCreator((byte) 3);

    public PanelSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
