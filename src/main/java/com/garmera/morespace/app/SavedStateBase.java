package com.garmera.morespace.app;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

// Base of the widgets' saved states: the super state of the view (or EMPTY_STATE), parcelled first.
public abstract class SavedStateBase extends AbsSavedState {

    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
