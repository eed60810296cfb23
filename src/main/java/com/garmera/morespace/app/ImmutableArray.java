/*
 * Presents the first count slots of a backing array as a read-only list. get and size go by count,
 * not by the array's length, so slots past count stay hidden.
 */
package com.garmera.morespace.app;

// Guava's RegularImmutableList: the first count elements of an array, as an immutable list.
public final class ImmutableArray extends ImmutableListBase {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final int count;
    public final Object[] elements;

    public ImmutableArray(int count, Object[] elements) {
        this.count = count;
        this.elements = elements;
    }

    @Override
    public final Object get(int index) {
        // Example: with count 2 over a five-slot array, get(2) throws even though elements[2]
        // exists.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return elements[index];
    }

    @Override
    public final int size() {
        return count;
    }
}
