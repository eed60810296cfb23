package com.garmera.morespace.app;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

// Guava's ImmutableSet under the app's name: a set whose contents never change once made; an
// array-backed one gives its array and range, and keeps the list its iterator walks in list.
public abstract class ImmutableCollectionBase extends AbstractSet implements Serializable {
    public final byte kind;
    public transient ImmutableListBase list;

    public ImmutableCollectionBase(byte kind) {
        this.kind = kind;
    }

    // Copies the elements into dst from index 0; returns how many.
    public int copyIntoArray(Object[] dst) {
        int count = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            dst[count++] = it.next();
        }
        return count;
    }

    public Object[] internalArray() {
        return null;
    }

    public int indexOffset() {
        throw new UnsupportedOperationException();
    }

    public int elementCount() {
        throw new UnsupportedOperationException();
    }
}
