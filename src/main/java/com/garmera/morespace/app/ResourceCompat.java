package com.garmera.morespace.app;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

// Safe parcel writing (the served SafeParcelWriter does the work): headers of objects and fields, string lists.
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
}