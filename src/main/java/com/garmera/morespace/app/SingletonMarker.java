/*
 * Stateless marker: every instance equals every other, and all share one hash code taken from
 * Defaults.DEFAULT_PARSER. clone returns a field-by-field copy.
 */
package com.garmera.morespace.app;

public final class SingletonMarker implements Cloneable {
    @Override
    public final SingletonMarker clone() {
        try {
            return (SingletonMarker) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached, and null is returned
            // only if propagate itself returns.
            FragmentOwner.propagate(e);
            return null;
        }
    }

    public final boolean isInstanceOfSelf(Object obj) {
        return obj instanceof SingletonMarker;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SingletonMarker) && isInstanceOfSelf(obj);
    }

    @Override
    public final int hashCode() {
        return Defaults.DEFAULT_PARSER.hashCode();
    }
}
