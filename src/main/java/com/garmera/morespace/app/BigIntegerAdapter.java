/*
 * Converts JSON values to and from BigInteger: a null token reads as null, while any other token
 * is read as a string, checked, then parsed; writing emits the value as a JSON number.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.math.BigInteger;

import com.google.gson.JsonSyntaxException;

public class BigIntegerAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        // Token code 9 is handled as null, and it is consumed so the reader moves past it before
        // returning.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            StatusBarHelper.validateNumber(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            StringBuilder message = StringBuilders.concat("Failed parsing '", nextString, "' as BigInteger; at path ");
            message.append(jsonReader.getPath(true));
            throw new JsonSyntaxException(message.toString(), e);
        }
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        jsonWriter.writeNumber((BigInteger) obj);
    }
}
