package com.garmera.morespace.app;

import android.graphics.RectF;

// Narrows a container transform's mask bounds by a fit.
public interface RectAdjuster {
    void applyMask(RectF bounds, float fraction, FitResult result);
}
