package com.garmera.morespace.app;

// One glyph of the emoji font, at index in its metadata list.
public final class GlyphEntry {
    public final GlyphSource source;
    public final int index;

    public GlyphEntry(GlyphSource source, int index) {
        this.source = source;
        this.index = index;
    }

    // The glyph's metadata item (width at vtable offset 12, height at 14); the list is field 1 (offset 6).
    public final GlyphTable getMetadata() {
        return source.metadataList.vectorTable(6, index);
    }
}
