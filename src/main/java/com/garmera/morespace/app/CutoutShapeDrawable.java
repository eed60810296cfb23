package com.garmera.morespace.app;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

// A shape drawable with a rectangle cut out of it (an outlined text field's border behind its label).
public final class CutoutShapeDrawable extends MaterialShapeDrawable {
    public CutoutDrawableState state;

    public CutoutShapeDrawable(CutoutDrawableState state) {
        super(state.shapeModel.appearance);
        this.state = state;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.save();
        canvas.clipOutRect(state.bounds);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return state;
    }
}
