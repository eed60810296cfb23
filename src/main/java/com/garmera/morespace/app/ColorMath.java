/*
 * Static colour helpers on packed ARGB ints: CIE XYZ to an sRGB colour, relative luminance, alpha
 * compositing of one colour over another, replacing the alpha byte, and clamped linear
 * interpolation. calculateLuminance keeps a per-thread three-element array in xyzBuffer, so
 * repeated calls on one thread reuse it. Invalid input is reported through DebugLog and answered
 * with 0 rather than an exception.
 */
package com.garmera.morespace.app;

import android.graphics.Color;

public abstract class ColorMath {

    /**
     * Holds one double[3] per thread, created on first use in calculateLuminance and overwritten
     * on each call.
     */
    public static final ThreadLocal xyzBuffer = new ThreadLocal<>();

    /**
     * Expects XYZ on a 0..100 scale. Each linear channel is the matrix product divided by 100,
     * then sRGB-encoded: times 12.92 up to 0.0031308, otherwise 1.055·v^(1/2.4) − 0.055. The
     * result is scaled to 0..255, rounded and clamped. Example: x = y = z = 0 gives 0 in every
     * channel, opaque black.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (((-1.5372 * y) + (3.2406 * x) + (z * (-0.4986))) / 100.0d);
        double g = ((z * 0.0415d) + ((1.8758 * y) + ((-0.9689) * x))) / 100.0d;
        double b = ((z * 1.057d) + (((-0.204) * y) + (0.0557 * x))) / 100.0d;

        double r1 = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
        double g1 = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
        double b1 = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : b * 12.92d;

        int redValue = (int) Math.round(r1 * 255.0d);
        int redClamped = redValue < 0 ? 0 : Math.min(redValue, 255);
        int greenValue = (int) Math.round(g1 * 255.0d);
        int greenClamped = greenValue < 0 ? 0 : Math.min(greenValue, 255);
        int blueValue = (int) Math.round(b1 * 255.0d);
        return Color.rgb(redClamped, greenClamped, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
    }

    /**
     * Returns Y divided by 100, running from 0 for black to 1 for white. For 0xFFFFFFFF each
     * channel decodes to 1.0, and 0.2126 + 0.7152 + 0.0722 = 1.0. Alpha is ignored; X and Z are
     * also written into the thread's array.
     */
    public static double calculateLuminance(int color) {
        double blueLinear;
        double[] outXyz = (double[]) xyzBuffer.get();
        if (outXyz == null) {
            outXyz = new double[3];
            xyzBuffer.set(outXyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length == 3) {
            double redNorm = red / 255.0d;
            double redLinear = redNorm < 0.04045d ? redNorm / 12.92d : Math.pow((redNorm + 0.055d) / 1.055d, 2.4d);
            double greenNorm = green / 255.0d;
            double greenLinear = greenNorm < 0.04045d ? greenNorm / 12.92d : Math.pow((greenNorm + 0.055d) / 1.055d, 2.4d);
            double blueNorm = blue / 255.0d;
            if (blueNorm < 0.04045d) {
                blueLinear = blueNorm / 12.92d;
            } else {
                blueLinear = Math.pow((blueNorm + 0.055d) / 1.055d, 2.4d);
            }
            outXyz[0] = ((blueLinear * 0.1805d) + ((greenLinear * 0.3576d) + (redLinear * 0.4124d))) * 100.0d;
            outXyz[1] = ((blueLinear * 0.0722d) + ((greenLinear * 0.7152d) + (redLinear * 0.2126d))) * 100.0d;
            outXyz[2] = ((blueLinear * 0.9505d) + ((greenLinear * 0.1192d) + (redLinear * 0.0193d))) * 100.0d;
            return outXyz[1] / 100.0d;
        }
        DebugLog.log("outXyz must have a length of 3.");
        return 0.0d;
    }

    /**
     * Source-over compositing in integer math, with alpha = 255 − (255−fa)(255−ba)/255. Example:
     * red at alpha 128 over opaque blue gives alpha 255. Red is 255·255·128/(255·255) = 128 and
     * blue is 127·255·255/(255·255) = 127.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int alphaComponent = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alphaComponent, compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alphaComponent),
                compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alphaComponent),
                compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alphaComponent));
    }

    public static int compositeComponent(int foregroundValue, int foregroundAlpha, int backgroundValue, int backgroundAlpha, int alpha) {
        // Both alphas zero make alpha 0; returning 0 here avoids dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        // Integer division truncates, so each component rounds down.
        return (((foregroundValue * 255) * foregroundAlpha) + (((255 - foregroundAlpha) * backgroundAlpha) * backgroundValue)) / (alpha * 255);
    }

    /**
     * Out-of-range alpha logs and returns 0, transparent black, instead of throwing. Otherwise the
     * low 24 bits of color are kept and alpha goes into the top byte. Alpha 128 or more gives a
     * negative int, the usual ARGB form.
     */
    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            DebugLog.log("alpha must be between 0 and 255.");
            return 0;
        }
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    // start before startFraction, end after endFraction, in between the linear blend of the two.
    public static int lerpInt(int start, int end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        // Needs endFraction greater than startFraction; the result is truncated toward zero.
        // Example: start 0, end 100, window 0.2 to 0.6 and fraction 0.4 give 0 + 100·0.5 = 50.
        return (int) (start + (end - start) * ((fraction - startFraction) / (endFraction - startFraction)));
    }

    // As lerpInt for floats; with allowOvershoot a fraction outside 0..1 extrapolates instead.
    public static float interpolate(float start, float end, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        // The window is ignored here: start 0, end 10 and fraction 1.5 give 15.
        if (allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
            return start + (end - start) * fraction;
        }
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return start + (end - start) * ((fraction - startFraction) / (endFraction - startFraction));
    }
}
