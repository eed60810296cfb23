package com.garmera.morespace.app;

// Generated protobuf-lite message: ConfigProto's payload field. Its fields are not known (the info strings are blank),
// so its schema keeps what it reads as unknown fields.
public final class PayloadProto extends GeneratedMessageLiteBase {
}
