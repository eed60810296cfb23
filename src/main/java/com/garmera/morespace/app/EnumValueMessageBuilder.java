/*
 * Builder for EnumValueMessage, started from the default instance it is given.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: EnumValueMessage's builder.
public final class EnumValueMessageBuilder extends MessageBuilderBase {
    public EnumValueMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
