package com.garmera.morespace.app;

import android.os.Parcel;
import android.os.Parcelable;

// The saved state of a view (ParcelableCreator kind 1).
public class ViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator((byte) 1);

    public ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
