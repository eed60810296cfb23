/*
 * Builds an Android ColorStateList from a selector XML resource. createFromXml moves to the root
 * tag and passes the parser to parseSelector. parseSelector walks each direct item child: it
 * resolves the item's color, following a nested color-state-list resource to its default color,
 * then applies an optional alpha multiplier and an optional L* target, and records the item's
 * state set. Items collect in growing parallel arrays that are copied to exact-size arrays at the
 * end. A per-thread TypedValue is reused for resource lookups.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * Holds one TypedValue per thread, so getTypedValue can reuse it without sharing it across
     * threads.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * Skips every event until the first start tag, and a document without one throws; on success
     * the parser is left on the root tag that parseSelector expects.
     */
    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser, Resources.Theme theme) throws IOException,
            XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return parseSelector(r, parser, attrs, theme);
    }

    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        ColorStateList colorStateList;

        // Items count only at exactly one level below the selector, and deeper start tags are
        // skipped by the check below.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;

        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }

        // Both parallel arrays start with room for 20 items and grow when more arrive.
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int listSize = 0;

        // The loop stops at end of document or at an end tag shallower than innerDepth, which is
        // the tag closing the selector.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {

            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            // An alpha of 1.0 leaves the color unchanged, and a luminance of -1 lies outside
            // 0..100, so no L* adjustment happens unless an attribute sets one.
            float alpha = 1.0f;
            float luminance = -1.0f;
            TypedArray a;
            // With a theme, themed attribute references can resolve; without one, attributes are
            // read from the resources alone.
            if (theme == null) {
                a = r.obtainAttributes(attrs, StyleableArrays.COLOR_STATE_LIST_ITEM);
            } else {
                a = theme.obtainStyledAttributes(attrs, StyleableArrays.COLOR_STATE_LIST_ITEM, 0, 0);
            }

            // Magenta is the fallback when index 0 gives no usable color.
            int baseColor = Color.MAGENTA;

            // A resource id at index 0 may name a plain color or another color-state-list file, so
            // its type is checked first.
            int colorRes = a.getResourceId(0, -1);
            if (colorRes != -1) {
                final TypedValue value = getTypedValue();
                // The shared TypedValue is overwritten here, and the true argument resolves
                // references so the final type is tested.
                r.getValue(colorRes, value, true);

                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    baseColor = a.getColor(0, Color.MAGENTA);
                } else {
                    // A non-color resource is parsed as a nested selector through recursion, and
                    // its default color is used; try-with-resources closes the parser, and any
                    // exception falls back to reading index 0 as a plain color.
                    try (XmlResourceParser nested = r.getXml(colorRes)) {
                        ColorStateList sourceList = ColorStateListInflater.createFromXml(r, nested, theme);
                        baseColor = sourceList.getDefaultColor();
                    } catch (final Exception unused) {
                        baseColor = a.getColor(0, Color.MAGENTA);
                    }
                }
            } else {
                baseColor = a.getColor(0, Color.MAGENTA);
            }

            // Index 1 takes precedence over index 3, and with neither present alpha stays 1.0.
            if (a.hasValue(1)) {
                alpha = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
                alpha = a.getFloat(3, 1.0f);
            }

            // On Android 12 (S) and later, index 2 supplies L* when present; otherwise index 4 is
            // read with a default of -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    a.hasValue(2)) {
                luminance = a.getFloat(2, -1f);
            } else {
                luminance = a.getFloat(4, -1f);
            }

            // The TypedArray is released before the state loop, which reads only the raw
            // AttributeSet.
            a.recycle();
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            int[] states = new int[numAttrs];
            // Each attribute other than color, alpha and lStar becomes a state. A true value
            // stores the positive id, and false stores the negated id, meaning the state must be
            // absent; for example, a state set to "false" with id 5 is stored as -5.
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                    if (!attrs.getAttributeBooleanValue(i, false)) {
                        states[j++] = -stateResId;
                    } else {
                        states[j++] = stateResId;
                    }
                }
            }
            // Cuts the array down to the j state entries actually filled.
            states = StateSet.trimStateSet(states, j);

            // L* applies only within 0..100 inclusive, so the default -1 disables it.
            boolean hasLStar = luminance >= 0 && luminance <= 100f;
            if (alpha != 1.0f || hasLStar) {
                // Scales the base alpha and rounds it, then clamps it. For example, alpha 255 with
                // multiplier 0.5 gives (int)(127.5 + 0.5) = 128, and a multiplier above 1 is
                // capped at 255.
                int alphaMod = MathUtil.clamp((int)(Color.alpha(baseColor) * alpha + 0.5f), 0, 255);
                int rgb;

                if (hasLStar) {
                    Cam16Color cam = Cam16Color.fromColor(baseColor);

                    // With chroma below 1, or an L* that rounds to 0 or 100 or beyond, the color
                    // is built from L* alone, dropping the base hue and chroma.
                    if (cam.chroma < 1f || Math.round(luminance) <= 0f || Math.round(luminance) >= 100f) {
                        rgb = ColorUtil.lStarToColor(luminance);
                    } else {

                        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;

                        float clampedChroma = cam.chroma;
                        float clampedHue;

                        // Keeps the hue within 0..360 before searching.
                        if (cam.hue < 0f) {
                            clampedHue = 0f;
                        } else {
                            clampedHue = Math.min(360f, cam.hue);
                        }

                        // Binary search over chroma, and within it over lightness, for a color with the requested L*
                        float highChroma = clampedChroma;
                        float lowChroma = 0f;
                        float currentChroma = clampedChroma;
                        Cam16Color low = null;
                        boolean isFirstIteration = true;
                        // The outer loop narrows chroma until the interval is under 0.4 wide. The
                        // first pass tries the full input chroma and stops at once on a match.
                        // After that, each pass tries the midpoint: a miss lowers highChroma, and
                        // a hit records low and raises lowChroma.
                        while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                            float bestDeltaE = 1e3f;
                            float lowBound = 0f;
                            float highBound = 100f;
                            float bestDelta = 1e3f;
                            Cam16Color best = null;
                            // Bisects lightness J over 0..100 until the bounds are within 0.01,
                            // and the measured L* of each test color decides which half is kept.
                            while (Math.abs(lowBound - highBound) > 0.01f) {
                                float testLStar = (highBound - lowBound) / 2.0f + lowBound;
                                int testColor = Cam16Color.fromJch(testLStar, currentChroma, clampedHue).toColor(ColorViewingConditions.DEFAULT);
                                float[] yRow = ColorUtil.SRGB_TO_XYZ[1];
                                // Relative luminance Y comes from the linearized channels and the
                                // Y row of the sRGB-to-XYZ matrix, scaled down by 100.
                                float testLuminance = (ColorUtil.linearized(Color.red(testColor)) * yRow[0]
                                        + ColorUtil.linearized(Color.green(testColor)) * yRow[1]
                                        + ColorUtil.linearized(Color.blue(testColor)) * yRow[2]) / 100.0f;
                                // Converts Y to L* with the standard two-part curve; for example,
                                // Y = 1.0 gives 116 * 1 - 16 = 100.
                                testLuminance = testLuminance <= 0.008856452f ? testLuminance * 903.2963f
                                        : (float)Math.cbrt(testLuminance) * 116f - 16f;
                                float deltaL = Math.abs(luminance - testLuminance);
                                // Only test colors within 0.2 of the target L* are candidates.
                                // Each is re-derived from the displayed color and compared with
                                // the same lightness and chroma at the requested hue, and the
                                // J*a*b* distance, mapped through 1.41 * d^0.63, must be at most
                                // 1.
                                if (deltaL < 0.2f) {
                                    Cam16Color candidate = Cam16Color.fromColor(testColor);
                                    Cam16Color clipped = Cam16Color.fromJch(candidate.lightness, candidate.chroma, clampedHue);
                                    float dJ = candidate.jStar - clipped.jStar;
                                    float dA = candidate.aStar - clipped.aStar;
                                    float dB = candidate.bStar - clipped.bStar;
                                    float deltaE = (float) (Math.pow(Math.sqrt(dJ * dJ + dA * dA + dB * dB), 0.63) * 1.41);
                                    if (deltaE <= 1f) {
                                        bestDelta = deltaL;
                                        bestDeltaE = deltaE;
                                        best = candidate;
                                    }
                                }
                                // Both deltas start at 1000, so this early exit only fires after
                                // an exact match has been recorded.
                                if (bestDelta == 0f && bestDeltaE == 0f) {
                                    break;
                                }
                                if (testLuminance < luminance) {
                                    lowBound = testLStar;
                                } else {
                                    highBound = testLStar;
                                }
                            }

                            if (isFirstIteration) {
                                if (best != null) {
                                    low = best;
                                    break;
                                }
                                isFirstIteration = false;
                                currentChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                continue;
                            } else {
                                if (best == null) {
                                    highChroma = currentChroma;
                                    currentChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                                    continue;
                                }
                                low = best;
                                lowChroma = currentChroma;
                                currentChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
                            }
                        }

                        // When no chroma produced an accepted color, only the L*-derived color is
                        // used.
                        if (low == null) {
                            rgb = ColorUtil.lStarToColor(luminance);
                        } else {
                            rgb = low.toColor(conditions);
                        }
                    }

                    // The computed alpha replaces whatever alpha byte the search result carried.
                    baseColor = alphaMod << 24 | (0x00ffffff & rgb);
                } else {
                    // With alpha only, the base RGB is kept and just the alpha byte changes.
                    baseColor = (alphaMod << 24 | (baseColor & 0x00ffffff));
                }
            }

            // When the arrays are full, the new capacity is 8 if the old count was 4 or less, and
            // double the old count otherwise; for example, the 21st item grows 20 slots to 40.
            listSize = listSize + 1;
            if (listSize > colors.length) {
                final int[] tmpColors = new int[listSize - 1 <= 4 ? 8 : (listSize - 1) * 2];
                System.arraycopy(colors, 0, tmpColors, 0, listSize - 1);
                colors = tmpColors;
            }

            colors[listSize - 1] = baseColor;
            if (listSize > stateSpecs.length) {
                // Array.newInstance with component type int[] builds an int[][] of the new
                // capacity.
                final int[][] tmpStateSpecs = (int[][])Array.newInstance(stateSpecs.getClass().getComponentType(),
                        listSize - 1 <= 4 ? 8 : (listSize - 1) * 2);
                System.arraycopy(stateSpecs, 0, tmpStateSpecs, 0, listSize - 1);
                stateSpecs = tmpStateSpecs;
            }

            stateSpecs[listSize - 1] = states;
        }

        // Copies to exact-size arrays, so a selector without items yields an empty list.
        int[][] finalStateSpecs = new int[listSize][];
        int[] finalColors = new int[listSize];

        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, listSize);
        System.arraycopy(colors, 0, finalColors, 0, listSize);
        colorStateList = new ColorStateList(finalStateSpecs, finalColors);

        return colorStateList;
    }

    private static TypedValue getTypedValue() {
        TypedValue tv = (TypedValue) typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }
}
