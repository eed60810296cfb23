package com.garmera.morespace.app;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class EasingCurves {

    // The easing of a cubic Bézier curve from (0, 0) to (1, 1) with these control points.
    public static Interpolator cubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
