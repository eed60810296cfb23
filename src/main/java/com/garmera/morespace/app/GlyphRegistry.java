package com.garmera.morespace.app;

// The one registry of emoji glyphs, made on first use.
public final class GlyphRegistry {
    public static volatile GlyphRegistry instance;

    public static GlyphRegistry getInstance() {
        if (instance == null) {
            synchronized (GlyphRegistry.class) {
                if (instance == null) {
                    instance = new GlyphRegistry();
                }
            }
        }
        return instance;
    }
}
