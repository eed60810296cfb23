/*
 * Lets messages and builders alike hand out their default message instance.
 */
package com.garmera.morespace.app;

// protobuf-lite MessageLiteOrBuilder.
public interface MessageOrBuilderBase {
    MessageBase getDefaultMessage();
}
