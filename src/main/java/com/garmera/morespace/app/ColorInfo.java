package com.garmera.morespace.app;

// The alphas of a fade's start and end views, and whether the end view is drawn on top.
public final class ColorInfo {
    public final int startAlpha;
    public final int endAlpha;
    public final boolean endOnTop;

    public ColorInfo(int startAlpha, int endAlpha, boolean endOnTop) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.endOnTop = endOnTop;
    }
}
