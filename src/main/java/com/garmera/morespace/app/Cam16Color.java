/*
 * Converts an ARGB colour to CAM16 appearance values and back. fromColor maps the colour to XYZ
 * and then to cone responses adapted by the default viewing conditions. From those it derives hue,
 * lightness J and chroma. fromJch adds the CAM16-UCS coordinates. toColor reverses the same steps
 * under the viewing conditions passed to it.
 */
package com.garmera.morespace.app;

// A colour in the CAM16 colour appearance model (hue, chroma, lightness J) with its CAM16-UCS
// coordinates (jStar, aStar, bStar), seen in ColorViewingConditions.DEFAULT.
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16Color fromColor(int color) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        float[] xyz = ColorUtil.xyzFromColor(color);
        float[][] matrix = ColorUtil.XYZ_TO_CAM16RGB;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float rgbC = xyz[0] * matrix[i][0] + xyz[1] * matrix[i][1] + xyz[2] * matrix[i][2];
            // Scales each cone response by the viewing conditions' adaptation factor for that
            // channel.
            float rgbD = vc.rgbD[i] * rgbC;
            float factor = (float) Math.pow(vc.fl * Math.abs(rgbD) / 100.0, 0.42);
            // Compresses the response so it approaches plus or minus 400 as factor grows, and
            // keeps the sign of rgbD. A zero response gives 0.
            rgbA[i] = Math.signum(rgbD) * 400.0f * factor / (factor + 27.13f);
        }
        // a and b are the opponent signals that give hue. u feeds the chroma denominator, and p2
        // is the achromatic response before scaling.
        float a = (float) (11.0 * rgbA[0] + -12.0 * rgbA[1] + rgbA[2]) / 11.0f;
        float b = (float) (rgbA[0] + rgbA[1] - 2.0 * rgbA[2]) / 9.0f;
        float u = (20.0f * rgbA[0] + 20.0f * rgbA[1] + 21.0f * rgbA[2]) / 20.0f;
        float p2 = (40.0f * rgbA[0] + 20.0f * rgbA[1] + rgbA[2]) / 20.0f;
        // atan2 returns -180 to 180 degrees, and the wrap keeps hue in 0 to 360. For example, -30
        // becomes 330.
        float hue = (float) Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float ac = p2 * vc.nbb;
        float j = 100.0f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
        // Hues below 20.14 degrees are raised by 360 for the eccentricity term, so 10 becomes 370.
        float huePrime = hue < 20.14f ? hue + 360.0f : hue;
        // Because the cosine lies in -1 to 1, eHue stays between 0.7 and 1.2.
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * vc.nc * vc.ncb;
        float t = p1 * (float) Math.hypot(a, b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        // Scaling by the square root of J/100 means a lightness of 0 always gives chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        return fromJch(j, chroma, hue);
    }

    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        float m = chroma * vc.flRoot;
        float hueRadians = (float) Math.toRadians(hue);
        // jStar compresses J but keeps both ends: J 0 maps to 0, and J 100 maps to 1.7*100/1.7 =
        // 100.
        float jStar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        // Colourfulness M goes through a logarithm, ln(1 + 0.0228 M)/0.0228, and cos and sin of
        // the hue then split it into aStar and bStar.
        float mStar = 1.0f / 0.0228f * (float) Math.log1p(0.0228f * m);
        return new Cam16Color(hue, chroma, j, jStar, mStar * (float) Math.cos(hueRadians), mStar * (float) Math.sin(hueRadians));
    }

    public final int toColor(ColorViewingConditions vc) {
        // When chroma or lightness is zero, alpha is 0, which avoids dividing by sqrt(0).
        float alpha = (chroma == 0.0f || lightness == 0.0f) ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        float hRad = (float) Math.toRadians(hue);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Inverts the J formula from fromColor to recover the achromatic response.
        float ac = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // gamma is the magnitude that recovers a and b from hue, t and p2.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float[] rgbA = {(460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f,
                (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f,
                (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f};
        float[] rgbF = new float[3];
        for (int i = 0; i < 3; i++) {
            // A response magnitude above 400 makes the quotient negative, and the max with 0 keeps
            // pow from getting a negative base.
            float base = (float) Math.max(0.0, 27.13 * Math.abs(rgbA[i]) / (400.0 - Math.abs(rgbA[i])));
            float rgbC = Math.signum(rgbA[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42);
            // Dividing by rgbD undoes the per-channel adaptation.
            rgbF[i] = rgbC / vc.rgbD[i];
        }
        // Maps the unadapted cone responses to XYZ for ColorMath.xyzToColor.
        float x = 1.86206786f * rgbF[0] - 1.01125463f * rgbF[1] + 0.14918677f * rgbF[2];
        float y = 0.38752654f * rgbF[0] + 0.62144744f * rgbF[1] - 0.00897398f * rgbF[2];
        float z = -0.01584150f * rgbF[0] - 0.03412294f * rgbF[1] + 1.04996444f * rgbF[2];
        return ColorMath.xyzToColor(x, y, z);
    }
}
