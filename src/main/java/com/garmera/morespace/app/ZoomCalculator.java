package com.garmera.morespace.app;

// A container transform's fit: how the start and end views scale at a point of the transition.
public interface ZoomCalculator {
    FitResult evaluateFit(float progress, float startFraction, float endFraction, float startWidth, float startHeight, float endWidth, float endHeight);

    boolean shouldMaskStart(FitResult result);
}
