package com.garmera.morespace.app;

// kotlinx.serialization JsonDecoder: a decoder that reads JSON and so can hand over a whole element.
public interface JsonDecoder extends ValueDecoder {
    JsonValue decodeJsonElement();
}
