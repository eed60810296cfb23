package com.garmera.morespace.app;

import java.util.Iterator;
import java.util.NoSuchElementException;

// An iterator over one element, that can't remove it.
public final class SingletonIterator implements Iterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !done;
    }

    @Override
    public final Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
