package com.garmera.morespace.app;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

// protobuf UnsafeUtil: the platform's Unsafe, the memory accessor over it and what it supports.
public final class UnsafeUtil {
    public static final Unsafe UNSAFE = loadUnsafe();
    // Big-endian platforms read a byte out of its aligned int with readByteAligned, others with
    // readByteUnaligned.
    public static final boolean useSafeAccess = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final MemoryAccessor ACCESSOR = UNSAFE == null ? null
            : new UnsafeMemoryAccessor(UNSAFE, PlatformCheck.isActive() ? (UNSAFE.addressSize() == 8 ? (byte) 1 : (byte) 0) : (byte) 2);
    public static final boolean ARRAY_ACCESS = ACCESSOR != null && ACCESSOR.checkSupported();
    public static final boolean BUFFER_ACCESS = ACCESSOR != null && ACCESSOR.checkFullSupport();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void reportError(Throwable error) {
        Logger.getLogger(UnsafeUtil.class.getName()).log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + error);
    }

    // The field of a Buffer that holds its memory address, or null.
    public static Field getAccessorField() {
        for (String name : new String[]{"effectiveDirectAddress", "address"}) {
            try {
                Field field = Buffer.class.getDeclaredField(name);
                if (field.getType() == long.class) {
                    return field;
                }
            } catch (Throwable e) {
                // not this name
            }
        }
        return null;
    }

    // The byte at offset, out of the int that holds it, in big-endian order.
    public static byte readByteAligned(long offset, Object target) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> (int) (((~offset) & 3) << 3));
    }

    // The byte at offset, out of the int that holds it, in little-endian order.
    public static byte readByteUnaligned(long offset, Object target) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> (int) ((offset & 3) << 3));
    }

    public static void writeByteAligned(Object target, long offset, byte value) {
        writeByte(target, offset, value, ((~(int) offset) & 3) << 3);
    }

    public static void writeByteUnaligned(Object target, long offset, byte value) {
        writeByte(target, offset, value, ((int) offset & 3) << 3);
    }

    private static void writeByte(Object target, long offset, byte value, int shift) {
        int word = UNSAFE.getInt(target, offset & ~3L);
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }
}
