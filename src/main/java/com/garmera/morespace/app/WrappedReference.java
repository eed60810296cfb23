/*
 * A ReferenceBase that exposes its target through TargetProvider. clone returns copy() instead of
 * calling Object.clone.
 */
package com.garmera.morespace.app;

public final class WrappedReference extends ReferenceBase implements TargetProvider {
    public WrappedReference(ReferenceTarget times) {
        super(times);
    }

    @Override
    public final ReferenceTarget getTarget() {
        return target;
    }

    @Override
    public final Object clone() {
        return copy();
    }

}
