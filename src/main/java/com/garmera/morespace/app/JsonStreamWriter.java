/*
 * Turns a value into JSON with org.json's JSONObject.wrap and writes the text to the given Writer
 * in one write. Of the four flags, only indent changes the output.
 */
package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Writer;

// Writes values (maps, collections, arrays, strings, numbers, booleans) to a stream as JSON.
public final class JsonStreamWriter {
    public final Writer out;
    public final boolean serializeNulls;
    public final boolean htmlSafe;
    public final boolean indent;
    public final boolean lenient;

    public JsonStreamWriter(Writer out, boolean serializeNulls, boolean htmlSafe, boolean indent, boolean lenient) {
        this.out = out;
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
        this.indent = indent;
        this.lenient = lenient;
    }

    public void writeValue(Object value) throws IOException {
        Object json = JSONObject.wrap(value);
        String text = String.valueOf(json);
        // Indenting applies only when the wrapped value is a JSONObject, with two spaces per
        // level; arrays and scalars are written on one line.
        if (indent && json instanceof JSONObject) {
            try {
                text = ((JSONObject) json).toString(2);
            } catch (JSONException e) {
                // A JSONException from indenting is rethrown as IOException, the one checked
                // exception writeValue declares.
                throw new IOException(e);
            }
        }
        out.write(text);
    }

    public void finish() throws IOException {
    }
}
