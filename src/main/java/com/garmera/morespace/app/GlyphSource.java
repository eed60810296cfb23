package com.garmera.morespace.app;

import android.graphics.Typeface;

// The emoji font: its typeface, the chars of every glyph (two a glyph) and the metadata list.
public final class GlyphSource {
    public final Object typeface;
    public final Object chars;
    public final GlyphTable metadataList;

    public GlyphSource(Typeface typeface, char[] chars, GlyphTable metadataList) {
        this.typeface = typeface;
        this.chars = chars;
        this.metadataList = metadataList;
    }
}
