package com.garmera.morespace.app;

import java.util.Objects;

/**
 * Collection serializer whose descriptor wraps the element type's descriptor in a
 * ListClassDescriptor. The wrapper is built once in the constructor.
 */
public final class DescriptorWrapper extends ElementCollectionSerializer {
    public final ListClassDescriptor descriptor;

    public DescriptorWrapper(TypeDescriptor typeDescriptor) {
        super(typeDescriptor);
        typeDescriptor.getClass();
        // Throws NullPointerException if the element type has no descriptor.
        this.descriptor = new ListClassDescriptor(Objects.requireNonNull(typeDescriptor.getDescriptor()));
    }

    @Override // com.garmera.morespace.app.ElementCollectionSerializer
    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }
}
