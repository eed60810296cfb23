/*
 * Holds a fixed set of elements twice: in insertion order in elements for iteration and copying,
 * and in an open-addressed hashTable for contains. The hash code is precomputed into hashSeed, and
 * a list view over elements is built on first iteration and cached.
 */
package com.garmera.morespace.app;

import java.util.Iterator;

public final class ImmutableCollectionImpl extends ImmutableCollectionBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableCollectionImpl EMPTY = new ImmutableCollectionImpl(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashSeed;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int elementCount;

    public ImmutableCollectionImpl(int hashSeed, int hashMask, int elementCount, Object[] elements, Object[] hashTable) {
        super((byte) 1);
        this.elements = elements;
        this.hashSeed = hashSeed;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        // dest must hold at least elementCount slots; array entries past elementCount are not
        // copied.
        System.arraycopy(this.elements, 0, dest, 0, this.elementCount);
        return this.elementCount;
    }

    @Override
    public final int elementCount() {
        return this.elementCount;
    }

    @Override
    public final boolean contains(Object obj) {
        int smeared;

        if (obj != null) {
            Object[] table = hashTable;
            if (table.length != 0) {
                smeared = (int) (Integer.rotateLeft((int) (obj.hashCode() * -862048943L), 15) * 461845907L);
                // Linear probing until an empty slot or a match is found
                while (true) {
                    // Masking wraps the probe back to the table start, e.g. with mask 7 a hash of
                    // 13 lands in slot 5, then 6, 7 and back to 0.
                    smeared &= hashMask;
                    Object element = table[smeared];
                    // Termination depends on hashTable holding at least one null slot.
                    if (element == null) {
                        break;
                    }
                    if (element.equals(obj)) {
                        return true;
                    }
                    smeared++;
                }
            }
        }
        return false;
    }

    @Override
    public final int indexOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hashSeed;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.list;
        if (list == null) {
            int count = this.elementCount;
            if (count == 0) { 
                list = ImmutableArray.EMPTY;
            } else {
                // The view shares the elements array rather than copying it, and the result is
                // kept in the inherited list field for later calls.
                list = new ImmutableArray(this.elementCount, this.elements);
            }
            this.list = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, whose contents begin at index 0 as indexOffset
        // reports.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
