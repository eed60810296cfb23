package com.garmera.morespace.app;

public final class ResourceCompat {

    // The JSON element serializers work with the JSON format only.
    public static JsonDecoder asJsonDecoder(ValueDecoder decoder) {
        if (decoder instanceof JsonDecoder) {
            return (JsonDecoder) decoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    public static void checkJsonEncoder(ValueEncoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
    }
}
