/*
 * Holds the constant state shared by cutout drawables: the shape state plus the cut-out rectangle.
 * newDrawable builds a CutoutShapeDrawable pointed back at this state.
 */
package com.garmera.morespace.app;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CutoutDrawableState extends ShapeDrawableState {
    public final RectF bounds;

    public CutoutDrawableState(ShapeModel constantState, RectF rectF) {
        super(constantState);
        this.bounds = rectF;
    }

    public CutoutDrawableState(CutoutDrawableState drawable) {
        super(drawable);
        // The copy shares the same RectF object, so changing the bounds through one state moves
        // the other's cutout too.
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
