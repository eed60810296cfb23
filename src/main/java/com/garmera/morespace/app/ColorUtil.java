/*
 * Converts between sRGB integers, CIE XYZ and L* lightness: components are linearised and
 * multiplied by the sRGB-to-XYZ matrix, and L* maps to Y through the CIE piecewise curve.
 * XYZ_TO_CAM16RGB and WHITE_POINT_D65 are read by ColorViewingConditions.
 */
package com.garmera.morespace.app;

import android.graphics.Color;

// sRGB, XYZ and L* conversions for the CAM16 colour search of ColorStateListInflater.
public final class ColorUtil {
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    // An sRGB component (0-255) in linear light, 0-100.
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        // At or below 0.04045 the sRGB transfer is linear, and above it the 2.4 power curve
        // applies: 255 gives 100, 0 gives 0 and 128 about 21.6.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    // The colour's XYZ (Y of 0-100).
    public static float[] xyzFromColor(int color) {
        float r = linearized(Color.red(color));
        float g = linearized(Color.green(color));
        float b = linearized(Color.blue(color));
        float[] xyz = new float[3];
        for (int i = 0; i < 3; i++) {
            xyz[i] = r * SRGB_TO_XYZ[i][0] + g * SRGB_TO_XYZ[i][1] + b * SRGB_TO_XYZ[i][2];
        }
        return xyz;
    }

    // Y (0-100) of an L*.
    public static float yFromLStar(float lStar) {
        // Above L* 8, Y follows the cube of (L*+16)/116, and below it the linear kappa segment
        // applies: L* 50 gives about 18.4.
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lStar / (24389.0f / 27.0f) * 100.0f;
    }

    // The grey of the given L*.
    public static int lStarToColor(float lStar) {
        // Values outside 1 to 99 clamp to opaque black or white. Otherwise x and z take the same
        // normalised value as y, because both thresholds meet at L* 8, so the result is a neutral
        // grey scaled by the D65 white point.
        if (lStar < 1.0f) {
            return 0xff000000;
        } else if (lStar > 99.0f) {
            return 0xffffffff;
        }
        float kappa = 24389.0f / 27.0f;
        float f = (lStar + 16.0f) / 116.0f;
        boolean cubeExceedsEpsilon = f * f * f > 216.0f / 24389.0f;
        float y = lStar > 8.0f ? f * f * f : lStar / kappa;
        float xz = cubeExceedsEpsilon ? f * f * f : (116.0f * f - 16.0f) / kappa;
        return ColorMath.xyzToColor(xz * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], xz * WHITE_POINT_D65[2]);
    }
}
