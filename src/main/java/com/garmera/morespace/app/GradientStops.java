/*
 * Turns a gradient's colours and stop positions into two parallel primitive arrays, where
 * colors[i] stops at offsets[i].
 */
package com.garmera.morespace.app;

import java.util.List;

// The colours of a gradient and where each stops (0 to 1).
public final class GradientStops {
    public final int[] colors;
    public final float[] offsets;

    /**
     * The two lists pair by index. offsets must have at least as many items as colors, and their
     * items must be a boxed Integer and a boxed Float, or the get or cast throws.
     */
    public GradientStops(List colors, List offsets) {
        int size = colors.size();
        this.colors = new int[size];
        this.offsets = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = ((Integer) colors.get(i)).intValue();
            this.offsets[i] = ((Float) offsets.get(i)).floatValue();
        }
    }

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0.0f, 1.0f};
    }

    /**
     * The three colours stop evenly: the start at 0, the centre at 0.5 and the end at 1.
     */
    public GradientStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.offsets = new float[]{0.0f, 0.5f, 1.0f};
    }
}
