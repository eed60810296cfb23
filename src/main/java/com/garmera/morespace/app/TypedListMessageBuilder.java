/*
 * Builder for TypedListMessage, starting from the default instance it is handed.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: TypedListMessage's builder.
public final class TypedListMessageBuilder extends MessageBuilderBase {
    public TypedListMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
