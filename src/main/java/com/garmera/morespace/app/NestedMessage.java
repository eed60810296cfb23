package com.garmera.morespace.app;

// Generated protobuf-lite message: the nested message field of NameValueMessage, EnumValueMessage, SettingsProto and WebContentMessage. Its fields are not known (the info strings are blank),
// so its schema keeps what it reads as unknown fields.
public final class NestedMessage extends GeneratedMessageLiteBase {
}
