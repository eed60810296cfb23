package com.garmera.morespace.app;

// kotlinx.serialization JsonEncoder: an encoder that writes JSON, the only one JSON element serializers accept.
public interface JsonEncoder extends ValueEncoder {
}
