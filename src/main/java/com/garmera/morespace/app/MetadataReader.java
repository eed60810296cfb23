package com.garmera.morespace.app;

import java.nio.ByteBuffer;

/** The emoji metadata table found in a font: its buffer, root position, vtable position and version. */
public final class MetadataReader {
    public ByteBuffer buffer;
    public int start;
    public int index;
    public int version;
}
