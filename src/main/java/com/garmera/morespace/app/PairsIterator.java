/*
 * Walks a flat array of alternating names and values, returning one ValuePair for each two slots;
 * next is the index of the coming name.
 */
package com.garmera.morespace.app;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Goes through StringPairs' headers as (name, value) pairs.
public final class PairsIterator implements Iterator<ValuePair> {
    public final String[] namesAndValues;
    public int next;

    public PairsIterator(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    @Override
    public final boolean hasNext() {
        // Both slots must exist: with 5 elements and next at 4, 5 < 5 is false, so a trailing name
        // without a value is never returned.
        return next + 1 < namesAndValues.length;
    }

    @Override
    public final ValuePair next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ValuePair pair = new ValuePair(namesAndValues[next], namesAndValues[next + 1]);
        next += 2;
        return pair;
    }
}
