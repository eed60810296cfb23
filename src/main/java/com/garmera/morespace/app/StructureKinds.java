/*
 * Holds one DescriptorKind instance per structure kind, named LIST, MAP and CLASS, each created
 * once when the class loads.
 */
package com.garmera.morespace.app;

// kotlinx.serialization StructureKind.
public final class StructureKinds {
    public static final DescriptorKind LIST = new DescriptorKind("LIST");
    public static final DescriptorKind MAP = new DescriptorKind("MAP");
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");
}
