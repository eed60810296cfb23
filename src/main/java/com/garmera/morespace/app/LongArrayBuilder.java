package com.garmera.morespace.app;

import java.util.Arrays;

// Builds a LongArrayHolder while its elements are read: values go in buffer at position, which the
// reader advances; setCount makes room for that many elements.
public final class LongArrayBuilder extends Counter {
    public long[] buffer;
    public int position;

    @Override
    public final int getCount() {
        return position;
    }

    @Override
    public final void setCount(int count) {
        ensureCapacity(count);
    }

    public final void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public final Object getValue() {
        return new LongArrayHolder(Arrays.copyOf(buffer, position));
    }
}
