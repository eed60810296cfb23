/*
 * Supplies a shared ENUM descriptor kind, named "ENUM" through the DescriptorKind constructor.
 */
package com.garmera.morespace.app;

// kotlinx.serialization SerialKind.ENUM.
public final class EnumKindType extends DescriptorKind {
    public static final EnumKindType INSTANCE = new EnumKindType();

    public EnumKindType() {
        super("ENUM");
    }
}
