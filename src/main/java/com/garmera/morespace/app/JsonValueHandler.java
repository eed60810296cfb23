package com.garmera.morespace.app;

import java.io.IOException;

// Reads and writes the values of one type for a TreeAdapter (Gson's serializer and deserializer pair).
public interface JsonValueHandler {
    Object read(JsonInput in, TypeKey type) throws IOException;

    void write(JsonOutput out, Object value, TypeKey type) throws IOException;
}
