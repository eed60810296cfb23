package com.garmera.morespace.app;

import org.json.JSONObject;

import java.util.List;

// Writes JSON by hand into a StringBuilder.
public final class JsonText {

    // "key":"value"; a null value is written as null.
    public static void appendField(StringBuilder builder, String key, String value) {
        appendQuoted(key, builder);
        builder.append(':');
        if (value == null) {
            builder.append("null");
        } else {
            appendQuoted(value, builder);
        }
    }

    // "key":["a","b"]
    public static void appendArray(StringBuilder builder, String key, List values) {
        appendQuoted(key, builder);
        builder.append(':');
        builder.append('[');
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            appendQuoted(String.valueOf(values.get(i)), builder);
        }
        builder.append(']');
    }

    // The text in double quotes, escaped as JSON.
    public static void appendQuoted(String text, StringBuilder builder) {
        builder.append(JSONObject.quote(text));
    }
}
