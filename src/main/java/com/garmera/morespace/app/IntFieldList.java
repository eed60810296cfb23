/*
 * Holds ints unboxed in an array whose first size slots are in use. addInt grows the array by
 * about half when it is full, and get checks the bounds before boxing one value.
 */
package com.garmera.morespace.app;

import java.util.Arrays;

// protobuf IntArrayList: a repeated int or enum field's values, unboxed.
public final class IntFieldList extends MutabilityList implements FieldList {
    private int[] array;
    private int size;

    private IntFieldList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public void addInt(int value) {
        ensureIsMutable();
        if (size == array.length) {
            // Growth example: a full array of 4 becomes 4 * 3 / 2 + 1 = 7 slots, and the + 1 lets
            // an empty array grow to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public IntFieldList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off values, so it is refused; the copy keeps size and
        // leaves any extra slots unused.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntFieldList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
