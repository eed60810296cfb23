/*
 * Drawable constant state holding a ShapeModel; the copy constructor shares the same model object,
 * and it reports no changing configurations (0).
 */
package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;

// The constant state of a shape drawable: its shape.
public abstract class ShapeDrawableState extends Drawable.ConstantState {
    public final ShapeModel shapeModel;

    public ShapeDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public ShapeDrawableState(ShapeDrawableState state) {
        this.shapeModel = state.shapeModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
