/*
 * Reads a JSON number as Gson's LazilyParsedNumber, which keeps its text and parses it only when a
 * numeric value is asked for. When peek reports the code 9, the null is consumed and null
 * returned. write passes the value to writeNumber, so it must be a LazilyParsedNumber.
 */
package com.garmera.morespace.app;

import java.io.IOException;

import com.google.gson.internal.LazilyParsedNumber;

public class LazyNumberAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new LazilyParsedNumber(reader.nextString());
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        out.writeNumber((LazilyParsedNumber) value);
    }
}
