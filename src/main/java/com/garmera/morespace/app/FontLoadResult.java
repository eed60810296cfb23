package com.garmera.morespace.app;

import android.graphics.Typeface;

// The outcome of a font load: the typeface, or a result code (0 ok, 1 font not found, -1 provider not
// found, -2 wrong certificates, -3 load error).
public final class FontLoadResult {
    public final Typeface typeface;
    public final int result;

    public FontLoadResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontLoadResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
