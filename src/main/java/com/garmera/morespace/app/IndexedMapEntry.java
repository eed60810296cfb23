/*
 * Live view of one slot in an ArrayBackedMap that reads the key and value from the map's parallel
 * arrays at a fixed index. It snapshots the map's modCount at creation, and every access first
 * compares against that snapshot. Any change that bumps modCount afterwards therefore makes the
 * entry throw ConcurrentModificationException instead of reading a slot that may now hold other
 * data.
 */
package com.garmera.morespace.app;

import kotlin.jvm.internal.markers.KMutableMap;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class IndexedMapEntry implements Map.Entry, KMutableMap.Entry
{
    public final ArrayBackedMap map;
    public final int index;
    public final int expectedModCount;

    public IndexedMapEntry(ArrayBackedMap mapImpl, int index)
    {
        this.map = mapImpl;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification()
    {
        if (map.modCount != expectedModCount)
        {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Equal to any Map.Entry with equal key and value, so equality works across map
     * implementations.
     */
    @Override
    public final boolean equals(
            final Object other)
    {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry otherEntry = (Map.Entry) other;
        return ByteEquals.areEqual(otherEntry.getKey(), getKey()) &&
               ByteEquals.areEqual(otherEntry.getValue(), getValue());
    }

    @Override
    public final Object getKey()
    {
        checkForComodification();
        return map.keysArray[index];
    }

    @Override
    public final Object getValue()
    {
        checkForComodification();
        return map.valuesArray[index];
    }

    /**
     * Follows the Map.Entry contract: key hash XOR value hash, with null counted as 0; for
     * example, hashes 5 and 3 give 6.
     */
    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = (key != null) ? key.hashCode() : 0;

        Object value = getValue();
        int valueHash = (value != null) ? value.hashCode() : 0;

        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(final Object newValue) {
        checkForComodification();

        // Fails on a read-only map before any array is created or written.
        map.checkIsMutable();
        Object[] values = map.valuesArray;
        // the values array is created lazily, sized like the keys array
        if (values == null) {
            int length = map.keysArray.length;
            if (length < 0) {
                DebugLog.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valuesArray = values;
        }
        // The previous value is returned; on a freshly created values array it is null.
        final Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString()
    {
        return getKey() + "=" + getValue();
    }
}
