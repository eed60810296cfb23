package com.garmera.morespace.app;

// protobuf-lite MessageLiteOrBuilder.
public interface MessageView {
    MessageBase getDefaultMessage();
}
