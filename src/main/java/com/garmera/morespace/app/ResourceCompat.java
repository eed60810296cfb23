package com.garmera.morespace.app;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

// Safe parcel writing (the served SafeParcelWriter does the work): headers of objects and fields, string lists; the
// JSON serializers' format checks; the signing digest buffer's count.
public final class ResourceCompat {

    // Opens an object with the given id; returns where its content starts.
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // The header of a field of the given id and size.
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, List list, int id) {
        SafeParcelWriter.writeStringList(parcel, id, list, false);
    }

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
