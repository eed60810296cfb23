package com.garmera.morespace.app;

// protobuf Parser: what a message's dynamicMethod 7 hands out (KeyFormat's).
public interface ProtoParser {
}
