package com.garmera.morespace.app;

// A key parser of the registry: keys of the format (type URL) are read by parser.
public final class Parser {
    public final ByteSequence format;
    public final KeyParseFunction parser;

    public Parser(ByteSequence format, KeyParseFunction parser) {
        this.format = format;
        this.parser = parser;
    }
}
