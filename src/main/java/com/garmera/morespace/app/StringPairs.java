package com.garmera.morespace.app;

import java.util.Arrays;

// HTTP headers in order as name, value, name, value...
public final class StringPairs implements Iterable<ValuePair> {
    public final String[] namesAndValues;

    public StringPairs(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // The number of headers.
    public final int size() {
        return namesAndValues.length / 2;
    }

    public final StringPairs copy() {
        return new StringPairs(Arrays.copyOf(namesAndValues, namesAndValues.length));
    }

    @Override
    public final PairsIterator iterator() {
        return new PairsIterator(namesAndValues);
    }
}
