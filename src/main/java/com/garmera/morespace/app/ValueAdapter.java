package com.garmera.morespace.app;

import java.io.IOException;

// Gson's TypeAdapter under the app's name: reads a value of one type from JSON and writes it back.
public abstract class ValueAdapter {
    public abstract Object read(JsonInput in) throws IOException;

    public abstract void write(JsonOutput out, Object value) throws IOException;
}
