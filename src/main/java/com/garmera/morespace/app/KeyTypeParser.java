package com.garmera.morespace.app;

// A parameters parser of the registry, for parameters of the format (type URL).
public final class KeyTypeParser {
    public final ByteSequence format;

    public KeyTypeParser(ByteSequence format) {
        this.format = format;
    }
}
