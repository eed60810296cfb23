/*
 * Gives list subclasses a one-way mutable flag. A list starts mutable unless its constructor says
 * otherwise, and makeImmutable clears the flag. Subclasses call ensureIsMutable before changing
 * any element.
 */
package com.garmera.morespace.app;

import java.util.AbstractList;

// protobuf AbstractProtobufList: a list that refuses changes once made immutable.
public abstract class MutabilityList extends AbstractList {
    public boolean isMutable;

    protected MutabilityList() {
        this(true);
    }

    protected MutabilityList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void makeImmutable() {
        isMutable = false;
    }

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
