/*
 * Collects a descriptor's elements in two parallel lists, so an element's name and its descriptor
 * share one index, in the order element was called.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

// kotlinx.serialization ClassSerialDescriptorBuilder: collects the elements of a descriptor.
public final class DescriptorBuilder {
    public final String serialName;
    public final List elementNames = new ArrayList();
    public final List elementDescriptors = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public final void element(String elementName, ValueDescriptor descriptor) {
        // The duplicate check runs before either add, so both lists always keep the same length.
        // It scans the name list, so each call costs time linear in the elements already added.
        if (elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
    }
}
