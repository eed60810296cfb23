/*
 * Precomputes CAM16 viewing-condition factors once, from a white point, an adapting luminance, a
 * background L* and a surround, and keeps them as fields for reuse. A surround of 0 to 2 sets f
 * between 0.8 and 1.0.
 */
package com.garmera.morespace.app;

// The CAM16 viewing conditions that colours are seen in (DEFAULT: sRGB white point, a mid-grey background,
// average surround).
public final class ColorViewingConditions {
    /**
     * The adapting luminance here is 200/π times the Y of L* 50, divided by 100, which is about
     * 11.7; a surround of 2 gives f = 1.0 and so c = 0.69.
     */
    public static final ColorViewingConditions DEFAULT = new ColorViewingConditions(ColorUtil.WHITE_POINT_D65,
            (float) (200.0 / Math.PI * ColorUtil.yFromLStar(50.0f) / 100.0), 50.0f, 2.0f);

    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float n;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    public ColorViewingConditions(float[] whitePoint, float adaptingLuminance, float backgroundLStar, float surround) {
        float[][] matrix = ColorUtil.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = whitePoint[0] * matrix[i][0] + whitePoint[1] * matrix[i][1] + whitePoint[2] * matrix[i][2];
        }
        float f = 0.8f + surround / 10.0f;
        this.c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        // The degree of adaptation D is clamped to 0..1, so each rgbD factor stays between full
        // and no white-point discounting.
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = d > 1.0f ? 1.0f : Math.max(d, 0.0f);
        this.nc = f;
        this.rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        // k and fl are the CAM16 luminance-level adaptation terms; flRoot further down is fl to
        // the quarter power.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        this.fl = (k4 * adaptingLuminance) + (0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance));
        // n is the background Y over the white Y; with the default L* 50 and Y 100 it is about
        // 0.184, so z is about 1.91 and ncb equals nbb.
        this.n = ColorUtil.yFromLStar(backgroundLStar) / whitePoint[1];
        this.z = 1.48f + (float) Math.sqrt(n);
        this.nbb = 0.725f / (float) Math.pow(n, 0.2);
        this.ncb = nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = (400.0f * factor) / (factor + 27.13f);
        }
        this.aw = ((2.0f * rgbA[0]) + rgbA[1] + (0.05f * rgbA[2])) * nbb;
        this.flRoot = (float) Math.pow(fl, 0.25);
    }

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
