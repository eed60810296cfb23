package com.garmera.morespace.app;

import java.nio.ByteBuffer;

// A table of the emoji metadata (a FlatBuffers table): its buffer (little-endian) and its position there.
public final class GlyphTable {
    public final Object buffer;
    public final int position;

    public GlyphTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // Where the field at this vtable offset starts, relative to position; 0 when the table lacks it.
    public final int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    // The table that element index of the vector field at this vtable offset points to.
    public final GlyphTable vectorTable(int vtableOffset, int index) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int field = position + fieldOffset(vtableOffset);
        int element = field + bb.getInt(field) + 4 + index * 4;
        return new GlyphTable(bb, element + bb.getInt(element));
    }
}
