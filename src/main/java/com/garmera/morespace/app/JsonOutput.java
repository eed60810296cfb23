package com.garmera.morespace.app;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

// Gson's JsonWriter under the app's name: writes JSON values through the served Gson writer.
public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(Writer out) {
        this.writer = new JsonWriter(out);
    }

    public final void value(String value) throws IOException {
        writer.value(value);
    }

    public final void writeNumber(Number value) throws IOException {
        writer.value(value);
    }

    public final void nullValue() throws IOException {
        writer.nullValue();
    }
}
