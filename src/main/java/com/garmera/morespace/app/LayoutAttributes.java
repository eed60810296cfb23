/*
 * Reads layout attributes from XML into the scale, dimension, ratio and gravity fields. Each index
 * from the styled TypedArray is mapped through attrMap to a case number that decides how the value
 * is read.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.core.motion.utils.Easing;

public final class LayoutAttributes {
    /**
     * Maps an attribute index to a case in parseAttributes; an unmapped index gets
     * SparseIntArray's default of 0, which matches no case and is skipped.
     */
    public static final SparseIntArray attrMap = new SparseIntArray();

    static {
        attrMap.append(2, 1);
        attrMap.append(4, 2);
        attrMap.append(5, 3);
        attrMap.append(1, 4);
        attrMap.append(0, 5);
        attrMap.append(3, 6);
    }

    public int dimension;
    public float scale;
    public float ratio;
    public int gravity;

    public final void parseAttributes(Context c, AttributeSet set) {
        TypedArray a = c.obtainStyledAttributes(set, StyleableAttributes.LAYOUT_ATTRIBUTES);
        final int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (attrMap.get(attr)) {
                case 1: {
                    // The current field value is what getFloat returns when it finds no value, so
                    // a missing value leaves the field unchanged.
                    scale = a.getFloat(attr, scale);
                    break;
                }
                case 2: {
                    dimension = a.getInt(attr, dimension);
                    break;
                }
                case 3: {
                    TypedValue value = a.peekValue(attr);
                    if (value.type == TypedValue.TYPE_STRING) {
                        String tag = a.getString(attr);
                    } else {
                        int tagInt = a.getInteger(attr, 0);
                        String tag = Easing.NAMED_EASING[tagInt];
                    }
                    break;
                }
                case 4: {
                    int rValue = a.getInt(attr, 0);
                    break;
                }
                case 5: {
                    gravity = AttrUtils.resolveReference(a, attr, gravity);
                    break;
                }
                case 6: {
                    ratio = a.getFloat(attr, ratio);
                }
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this call.
        a.recycle();
    }
}
