package com.garmera.morespace.app;

import android.view.View;

// The views of a screen that its callbacks reach.
public final class ScreenBinding {
    public final View root;

    public ScreenBinding(View root) {
        this.root = root;
    }
}