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

    // Writes the value little-endian into bytes 1 to 4, after the buffer's marker byte.
    public static void putInt(int value, byte[] buffer) {
        buffer[1] = (byte) value;
        buffer[2] = (byte) (value >>> 8);
        buffer[3] = (byte) (value >>> 16);
        buffer[4] = (byte) (value >>> 24);
    }
}
