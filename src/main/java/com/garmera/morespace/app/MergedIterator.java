/*
 * Iterates over first until it is exhausted, then over second. Mode 0, set by the two-argument
 * constructor, returns elements unchanged; mode 1 converts each element into a StringPart, taking
 * Integer values from first and String values from second.
 */
package com.garmera.morespace.app;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
    public final byte mode;
    public final Iterator first;
    public final Iterator second;

    public MergedIterator(IteratorOwner iteratorOwner, Iterator first, Iterator second) {
        // The IteratorOwner argument is not stored; only the mode differs from the other
        // constructor.
        mode = 1;
        this.first = first;
        this.second = second;
    }

    public MergedIterator(Iterator first, Iterator second) {
        mode = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        byte mode = this.mode;
        Iterator first = this.first;
        Iterator second = this.second;
        switch (mode) {
            case 0:
                if (first.hasNext()) {
                    return true;
                }
                return second.hasNext();
            default:
                if (first.hasNext()) {
                    return true;
                }
                return second.hasNext();
        }
    }

    @Override
    public final Object next() {
        StringPart stringPart;
        byte mode = this.mode;
        Iterator second = this.second;
        Iterator first = this.first;
        switch (mode) {
            case 0:
                if (first.hasNext()) {
                    return first.next();
                }
                // When both are exhausted this defers to second.next(), which under the Iterator
                // contract throws NoSuchElementException.
                return second.next();
            default:
                if (first.hasNext()) {
                    // An element other than Integer fails this cast with ClassCastException; e.g.
                    // 42 becomes StringPart("42").
                    stringPart = new StringPart(((Integer) first.next()).toString());
                } else if (second.hasNext()) {
                    stringPart = new StringPart((String) second.next());
                } else {
                    AppLogger.noSuchElement();
                    // Null is returned only if noSuchElement returns normally.
                    stringPart = null;
                }
                return stringPart;
        }
    }
}
