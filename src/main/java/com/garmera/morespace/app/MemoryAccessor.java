package com.garmera.morespace.app;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// protobuf UnsafeUtil.MemoryAccessor: typed reads and writes of object memory through Unsafe, and
// the checks of which Unsafe methods the platform has.
public abstract class MemoryAccessor {
    public final Unsafe unsafe;
    public final byte kind;

    public MemoryAccessor(Unsafe unsafe, byte kind) {
        this.unsafe = unsafe;
        this.kind = kind;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    // Whether Unsafe can read and write the fields and arrays of objects.
    public boolean checkSupported() {
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("arrayBaseOffset", Class.class);
            clazz.getMethod("arrayIndexScale", Class.class);
            clazz.getMethod("getInt", Object.class, long.class);
            clazz.getMethod("putInt", Object.class, long.class, int.class);
            clazz.getMethod("getLong", Object.class, long.class);
            clazz.getMethod("putLong", Object.class, long.class, long.class);
            clazz.getMethod("getObject", Object.class, long.class);
            clazz.getMethod("putObject", Object.class, long.class, Object.class);
            return true;
        } catch (Throwable e) {
            UnsafeUtil.reportError(e);
        }
        return false;
    }

    // Whether Unsafe can also read and write direct buffer memory.
    public abstract boolean checkFullSupport();
}
