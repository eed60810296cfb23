package com.garmera.morespace.app;

// Here only the class that AlarmScheduler locks while it hands out the next alarm id.
public final class ByteCodec {
}
