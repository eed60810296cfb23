package com.garmera.morespace.app;

// protobuf-lite MessageLite: what a builder is made from and hands out (GeneratedMessageLiteBase).
public interface MessageBase {
}
