/*
 * Builds a new serial descriptor of one JSON element kind on each call, chosen by kind. The
 * primitive, null and literal kinds become string primitive descriptors. The object and array
 * kinds become bare map and list descriptors with no element descriptors.
 */
package com.garmera.morespace.app;

import kotlin.jvm.functions.Function0;

// The descriptors of the JSON element kinds: 2 JsonPrimitive, 3 JsonNull, 4 JsonLiteral, 5 JsonObject, 6 JsonArray.
public final class DescriptorFactory implements Function0 {
    public final byte kind;

    public DescriptorFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", new PrimitiveTypeKind("STRING"));
            case 3:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonNull", new PrimitiveTypeKind("STRING"));
            case 4:
                return new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", new PrimitiveTypeKind("STRING"));
            case 5:
                return AbstractEncoder.buildBareSerialDescriptor("kotlinx.serialization.json.JsonObject", StructureKinds.MAP, new ValueDescriptor[0]);
            // Any kind other than 2 to 5 lands here, so it yields the JsonArray list descriptor,
            // not only kind 6.
            default:
                return AbstractEncoder.buildBareSerialDescriptor("kotlinx.serialization.json.JsonArray", StructureKinds.LIST, new ValueDescriptor[0]);
        }
    }
}
