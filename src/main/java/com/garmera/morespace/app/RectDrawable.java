package com.garmera.morespace.app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable extends ShapeDrawableState {
    public final RectF bounds;

    public RectDrawable(ShapeModel constantState, RectF rectF) {
        super(constantState);
        this.bounds = rectF;
    }

    public RectDrawable(RectDrawable drawable) {
        super(drawable);
        this.bounds = drawable.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        CutoutShapeDrawable shapeDrawable = new CutoutShapeDrawable(this);
        shapeDrawable.state = this;
        shapeDrawable.invalidateSelf();
        return shapeDrawable;
    }
}
