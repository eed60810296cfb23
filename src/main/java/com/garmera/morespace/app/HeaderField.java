package com.garmera.morespace.app;

// One HTTP/2 header: name, value and the size it takes in an HPACK dynamic table (RFC 7541, 4.1).
public final class HeaderField {
    public static final ByteString PSEUDO_PREFIX = ByteString.encodeUtf8(":");
    // The one pseudo header that is indexed when written.
    public static final ByteString EXCLUDED_NAME = ByteString.encodeUtf8(":authority");

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderField(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderField(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }

    @Override
    public final String toString() {
        return name + ": " + value;
    }
}
