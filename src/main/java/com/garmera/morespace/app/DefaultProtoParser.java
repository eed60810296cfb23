package com.garmera.morespace.app;

// protobuf DefaultInstanceBasedParser: KeyFormat's parser.
public final class DefaultProtoParser implements ProtoParser {
}
