package com.garmera.morespace.app;

// Gson's JsonSyntaxException under the app's name: JSON that can't be read as the expected value.
public final class JsonFormatException extends RuntimeException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
