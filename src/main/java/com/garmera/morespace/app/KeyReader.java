package com.garmera.morespace.app;

// Tink KeyParser: reads keys of the type URL from their proto serialization (the function, by kind).
public final class KeyReader {
    public final ByteSequence typeUrl;
    public final WindowContext function;

    public KeyReader(ByteSequence typeUrl, WindowContext function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}
