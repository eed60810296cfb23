package com.garmera.morespace.app;

// A container transform's fade: the alphas of the start and end views at a point of the transition.
public interface ColorMapper {
    ColorInfo parseColor(float barrier, float end, float start);
}
