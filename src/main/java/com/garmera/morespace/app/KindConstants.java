/*
 * Holds two shared DescriptorKind constants, the contextual and sealed kinds, each built once when
 * the class loads.
 */
package com.garmera.morespace.app;

public final class KindConstants {
    // kotlinx.serialization SerialKind.CONTEXTUAL
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind("CONTEXTUAL");
    // kotlinx.serialization PolymorphicKind.SEALED
    public static final DescriptorKind SEALED = new DescriptorKind("SEALED");
}
