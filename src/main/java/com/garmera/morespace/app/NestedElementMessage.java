package com.garmera.morespace.app;

// Generated protobuf-lite message: the element of TypedListMessage's repeated nested field. Its fields are not known (the info strings are blank),
// so its schema keeps what it reads as unknown fields.
public final class NestedElementMessage extends GeneratedMessageLiteBase {
}
