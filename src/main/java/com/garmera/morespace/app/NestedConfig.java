package com.garmera.morespace.app;

// Generated protobuf-lite message: CountSizeMessage's settings field. Its fields are not known (the info strings are blank),
// so its schema keeps what it reads as unknown fields.
public final class NestedConfig extends GeneratedMessageLiteBase {
}
