/*
 * Wraps a mutable HashSet so that two wrappers are equal, and hash alike, exactly when their sets
 * hold equal elements.
 */
package com.garmera.morespace.app;

import java.util.HashSet;

public final class ValueSet {
    public final HashSet values;

    public ValueSet() {
        this.values = new HashSet();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so null or any other type compares unequal.
        if (other == null || ValueSet.class != other.getClass()) {
            return false;
        }
        return this.values.equals(((ValueSet) other).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
