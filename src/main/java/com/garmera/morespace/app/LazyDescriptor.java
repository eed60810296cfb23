/*
 * Wraps a factory and builds the real descriptor on the first call to any accessor. It then
 * forwards every query to that cached original.
 */
package com.garmera.morespace.app;

import kotlin.jvm.functions.Function0;

// A descriptor that is made the first time it is used (kotlinx defer), so descriptors can refer to each other.
public final class LazyDescriptor implements ValueDescriptor {
    public final Function0 factory;
    public ValueDescriptor original;

    public LazyDescriptor(Function0 factory) {
        this.factory = factory;
    }

    public final ValueDescriptor getOriginal() {
        if (original == null) {
            // The cast throws ClassCastException if the factory returns something other than a
            // ValueDescriptor. Once built, the result is reused by every accessor below.
            original = (ValueDescriptor) factory.invoke();
        }
        return original;
    }

    @Override
    public final DescriptorKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public final int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return getOriginal().getElementName(index);
    }

    @Override
    public final String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public final boolean isNullable() {
        return getOriginal().isNullable();
    }

    @Override
    public final ValueDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }
}
