package com.garmera.morespace.app;

// kotlin MapBuilder's storage: keys and values in parallel arrays (values made when first set), a
// modification count that entries check, and a read-only switch once the map is built.
public final class ArrayBackedMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
