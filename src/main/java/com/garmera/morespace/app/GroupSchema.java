package com.garmera.morespace.app;

// The schema of a message sent as a group: its fields run until the group's end tag.
public final class GroupSchema extends MessageSchema {

    public GroupSchema(GeneratedMessageLiteBase defaultInstance) {
        super(defaultInstance);
    }

    // Returns the offset after the end tag.
    public int parseGroup(Object message, byte[] bytes, int offset, int limit, int endGroupTag, ParseContext parseContext) throws InvalidProtocolException {
        UnknownFieldSet fields = ((GeneratedMessageLiteBase) message).mutableUnknownFields();
        while (offset < limit) {
            offset = ProtoWireUtils.readVarint32(bytes, offset, parseContext);
            int tag = parseContext.intValue;
            if (tag == endGroupTag) {
                return offset;
            }
            offset = ProtoWireUtils.mergeUnknownField(tag, bytes, offset, limit, fields, parseContext);
        }
        ProtocolErrors.report("Failed to parse the message.");
        return 0;
    }
}
