package com.garmera.morespace.app;

// protobuf ExtensionRegistryLite: the extensions a parse may meet. No message here declares any.
public final class ProtoExtensions {
}
