package com.garmera.morespace.app;

// protobuf MessageSchema: parses, sizes, writes and merges messages of one type. The message infos
// name no fields (their info strings are blank), so each field of the wire is kept as an unknown
// field of the message, and written back from there.
public class MessageSchema implements ObjectCodec {
    public final GeneratedMessageLiteBase defaultInstance;

    public MessageSchema(GeneratedMessageLiteBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final GeneratedMessageLiteBase newMessage() {
        return (GeneratedMessageLiteBase) defaultInstance.dynamicMethod(4);
    }

    public final void markImmutable(Object message) {
        ((GeneratedMessageLiteBase) message).makeImmutable();
    }

    // Reads fields from offset up to limit into the message.
    public final void parseInto(Object message, byte[] bytes, int offset, int limit, ParseContext parseContext) throws InvalidProtocolException {
        UnknownFieldSet fields = ((GeneratedMessageLiteBase) message).mutableUnknownFields();
        while (offset < limit) {
            offset = ProtoWireUtils.readVarint32(bytes, offset, parseContext);
            offset = ProtoWireUtils.mergeUnknownField(parseContext.intValue, bytes, offset, limit, fields, parseContext);
        }
        if (offset != limit) {
            ProtocolErrors.report("Failed to parse the message.");
        }
    }

    @Override
    public void writeTo(Object message, CodedWriter output) throws IOFailure {
        ((GeneratedMessageLiteBase) message).unknownFields.writeTo(output);
    }

    // limit is where the message's bytes end in data.
    @Override
    public void mergeFrom(Object message, byte[] data, int position, int limit, ParseContext parseContext) throws InvalidProtocolException {
        parseInto(message, data, position, limit, parseContext);
    }

    @Override
    public void mergeInto(Object message, Object other) {
        UnknownFieldSet fields = ((GeneratedMessageLiteBase) other).unknownFields;
        if (fields.count > 0) {
            ((GeneratedMessageLiteBase) message).mutableUnknownFields().mergeFrom(fields);
        }
    }

    @Override
    public void clear(Object message) {
        markImmutable(message);
    }

    // No field is required.
    @Override
    public boolean isDefault(Object message) {
        return true;
    }

    @Override
    public boolean equalsBits(GeneratedMessageLiteBase first, GeneratedMessageLiteBase second) {
        return first.unknownFields.equals(second.unknownFields);
    }

    @Override
    public int sizeOf(GeneratedMessageLiteBase message) {
        return message.getSerializedSize();
    }

    @Override
    public int sizeOfMessage(ProtoMessage message) {
        return message.getSerializedSize();
    }

    @Override
    public GeneratedMessageLiteBase newInstance() {
        return newMessage();
    }
}
