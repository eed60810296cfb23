package com.garmera.morespace.app;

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

    // The text in double quotes, with quotes, backslashes and control characters escaped.
    public static void appendQuoted(String text, StringBuilder builder) {
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
