package com.garmera.morespace.app;

import com.google.android.material.shape.ShapeAppearanceModel;

// The shape of a drawable: its corners and edges.
public final class ShapeModel {
    public final ShapeAppearanceModel appearance;

    public ShapeModel(ShapeAppearanceModel appearance) {
        this.appearance = appearance;
    }
}
