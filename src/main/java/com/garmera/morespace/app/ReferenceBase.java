package com.garmera.morespace.app;

// A reference to a target; copy() makes another reference to the same target.
public abstract class ReferenceBase implements Cloneable {
    public final ReferenceTarget target;

    public ReferenceBase(ReferenceTarget target) {
        this.target = target;
    }

    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
