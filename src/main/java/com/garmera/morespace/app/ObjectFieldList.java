/*
 * Stores elements in an array whose length is the capacity, with size counting the used slots.
 * Reads check the index against size. Every write first checks the mutable flag and then bumps
 * modCount, so AbstractList iterators notice the change.
 */
package com.garmera.morespace.app;

import java.util.Arrays;

// protobuf ProtobufArrayList: a repeated field's elements in an array; EMPTY_LIST is the immutable empty
// list that a message's repeated field starts with.
public final class ObjectFieldList extends MutabilityList implements FieldList {
    /**
     * One shared instance that is not mutable, so a writer must call mutableCopyWithCapacity on it
     * first.
     */
    public static final ObjectFieldList EMPTY_LIST = new ObjectFieldList(new Object[0], 0, false);

    private Object[] array;
    private int size;

    private ObjectFieldList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public ObjectFieldList mutableCopyWithCapacity(int capacity) {
        // Less room than the current size would drop elements, so the request is refused. The copy
        // is always mutable, even when this list is not.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ObjectFieldList(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object previous = array[index];
        array[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by about half: a full array of 4 becomes 4*3/2+1 = 7 slots. The +1 lets an
            // empty array of length 0 grow to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        // Shifts the tail one slot right to open the index. Adding at index == size appends and
        // moves nothing.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object removed = array[index];
        // Moves every element after the index one slot left to close the gap.
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        size--;
        modCount++;
        return removed;
    }

    private void checkIndex(int index) {
        // Valid indexes run from 0 to size-1, so an index equal to size fails here even though add
        // accepts it.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
