package com.garmera.morespace.app;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

// Gson's JsonReader under the app's name: reads JSON tokens through the served Gson reader.
// A malformed document fails with JsonSyntaxException.
public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(Reader in) {
        this.reader = new JsonReader(in);
    }

    // The kind of the next token, numbered from 1 in Gson's JsonToken order (9 is a JSON null).
    public final int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonSyntaxException(e.getMessage(), e);
        }
    }

    public final void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException | IllegalStateException e) {
            throw new JsonSyntaxException(e.getMessage(), e);
        }
    }

    public final String nextString() {
        try {
            return reader.nextString();
        } catch (IOException | IllegalStateException e) {
            throw new JsonSyntaxException(e.getMessage(), e);
        }
    }

    // The JSON path of the value just read (previous) or of the next one.
    public final String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
