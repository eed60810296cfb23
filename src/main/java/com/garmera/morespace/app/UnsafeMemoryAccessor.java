/*
 * Provides MemoryAccessor's typed field reads and writes over sun.misc.Unsafe, routing every call
 * by the mode byte set at construction. Modes 0 and 1 behave identically in every method. In those
 * modes, UnsafeUtil.useSafeAccess chooses between UnsafeUtil's aligned and unaligned byte helpers
 * for booleans and bytes, and floats and doubles travel as raw int or long bits. checkSupported
 * and checkFullSupport use reflective lookups on the Unsafe class to report whether required
 * methods are present.
 */
package com.garmera.morespace.app;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  // Modes 0 and 1 emulate the typed accessors through byte, int and long access; other modes call Unsafe directly.
  public final byte mode;

  /**
   * The mode is kept in this class; the superclass always receives (byte) 0, whatever mode is
   * given.
   */
  public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
    super(unsafe, (byte) 0);
    this.mode = mode;
  }

  @Override
  public final boolean getBoolean(long offset, Object target) {
    switch (mode) {
      case 0:
        {
          if (UnsafeUtil.useSafeAccess) {
            // Any nonzero stored byte reads as true, so a stored 2 still yields true.
            return UnsafeUtil.readByteAligned(offset, target) != 0;
          } else {
            return UnsafeUtil.readByteUnaligned(offset, target) != 0;
          }
        }
      case 1:
        {
          if (UnsafeUtil.useSafeAccess) {
            return UnsafeUtil.readByteAligned(offset, target) != 0;
          } else {
            return UnsafeUtil.readByteUnaligned(offset, target) != 0;
          }
        }
      default:
        {
          return unsafe.getBoolean(target, offset);
        }
    }
  }

  @Override
  public final byte getByte(long offset, Object target) {
    switch (mode) {
      case 0:
        {
          if (UnsafeUtil.useSafeAccess) {
            return UnsafeUtil.readByteAligned(offset, target);
          } else {
            return UnsafeUtil.readByteUnaligned(offset, target);
          }
        }
      case 1:
        {
          if (UnsafeUtil.useSafeAccess) {
            return UnsafeUtil.readByteAligned(offset, target);
          } else {
            return UnsafeUtil.readByteUnaligned(offset, target);
          }
        }
      default:
        {
          return unsafe.getByte(target, offset);
        }
    }
  }

  @Override
  public final double getDouble(long offset, Object target) {
    switch (mode) {
      case 0:
        {
          // Reads the eight bytes at the offset as a long and reinterprets those bits unchanged as
          // a double.
          return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
      case 1:
        {
          return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
      default:
        {
          return unsafe.getDouble(target, offset);
        }
    }
  }

  @Override
  public final float getFloat(long offset, Object target) {
    switch (mode) {
      case 0:
        {
          return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
      case 1:
        {
          return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
      default:
        {
          return unsafe.getFloat(target, offset);
        }
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    switch (this.mode) {
      case 0:
        {
          if (UnsafeUtil.useSafeAccess) {
            // A boolean is stored as one byte, 1 for true and 0 for false, through the same helper
            // choice that getBoolean uses to read it back.
            UnsafeUtil.writeByteAligned(target, offset, (byte) (value ? 1 : 0));
          } else {
            UnsafeUtil.writeByteUnaligned(target, offset, (byte) (value ? 1 : 0));
          }
          break;
        }
      case 1:
        {
          if (UnsafeUtil.useSafeAccess) {
            UnsafeUtil.writeByteAligned(target, offset, (byte) (value ? 1 : 0));
          } else {
            UnsafeUtil.writeByteUnaligned(target, offset, (byte) (value ? 1 : 0));
          }
          break;
        }
      default:
        {
          unsafe.putBoolean(target, offset, value);
          break;
        }
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    switch (this.mode) {
      case 0:
        {
          if (UnsafeUtil.useSafeAccess) {
            UnsafeUtil.writeByteAligned(target, offset, value);
          } else {
            UnsafeUtil.writeByteUnaligned(target, offset, value);
          }
          break;
        }
      case 1:
        {
          if (UnsafeUtil.useSafeAccess) {
            UnsafeUtil.writeByteAligned(target, offset, value);
          } else {
            UnsafeUtil.writeByteUnaligned(target, offset, value);
          }
          break;
        }
      default:
        {
          unsafe.putByte(target, offset, value);
          break;
        }
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    switch (this.mode) {
      case 0:
        {
          // doubleToLongBits, like floatToIntBits in putFloat, maps every NaN to one canonical
          // pattern, so a NaN's payload bits are not kept when writing in these modes.
          final long longValue = Double.doubleToLongBits(value);
          unsafe.putLong(target, offset, longValue);
          break;
        }
      case 1:
        {
          final long longValue = Double.doubleToLongBits(value);
          unsafe.putLong(target, offset, longValue);
          break;
        }
      default:
        {
          unsafe.putDouble(target, offset, value);
          break;
        }
    }
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    switch (this.mode) {
      case 0:
        {
          final int x = Float.floatToIntBits(value);
          unsafe.putInt(target, offset, x);
          break;
        }
      case 1:
        {
          final int x = Float.floatToIntBits(value);
          unsafe.putInt(target, offset, x);
          break;
        }
      default:
        {
          unsafe.putFloat(target, offset, value);
          break;
        }
    }
  }

  @Override
  public boolean checkSupported() {
    switch (this.mode) {
      case 2:
        {
          // The superclass check must pass first; if it returns false, no reflection is attempted.
          if (!super.checkSupported()) {
            return false;
          }

          try {
            // getMethod throws NoSuchMethodException when an overload is absent, so reaching the
            // return means all eight object-and-offset accessors for byte, boolean, float and
            // double exist.
            Class<?> clazz = unsafe.getClass();
            clazz.getMethod("getByte", Object.class, long.class);
            clazz.getMethod("putByte", Object.class, long.class, byte.class);
            clazz.getMethod("getBoolean", Object.class, long.class);
            clazz.getMethod("putBoolean", Object.class, long.class, boolean.class);
            clazz.getMethod("getFloat", Object.class, long.class);
            clazz.getMethod("putFloat", Object.class, long.class, float.class);
            clazz.getMethod("getDouble", Object.class, long.class);
            clazz.getMethod("putDouble", Object.class, long.class, double.class);
            return true;
          } catch (Throwable e) {
            // Any failure, such as a missing method or a SecurityException, is reported and
            // becomes false instead of propagating.
            UnsafeUtil.reportError(e);
          }
          return false;
        }
      default:
        {
          return super.checkSupported();
        }
    }
  }

  @Override
  public final boolean checkFullSupport() {
    switch (mode) {
      case 0:
      case 1:
        {
          return false;
        }
      default:
        {
          if (unsafe == null) {
            return false;
          }

          try {
            final Class<?> clazz = unsafe.getClass();
            clazz.getMethod("objectFieldOffset", Field.class);
            clazz.getMethod("getLong", Object.class, long.class);
            // Even when both methods exist, a null result from UnsafeUtil.getAccessorField() means
            // no full support.
            if (UnsafeUtil.getAccessorField() == null) {
              return false;
            }
          } catch (Throwable t) {
            UnsafeUtil.reportError(t);
            return false;
          }
        }
    }
    // Reached only from the default branch, because modes 0 and 1 return above; it checks the
    // overloads that take a raw long address instead of an object and offset, plus both forms of
    // copyMemory.
    try {
      final Class<?> clazz = unsafe.getClass();
      clazz.getMethod("getByte", long.class);
      clazz.getMethod("putByte", long.class, byte.class);
      clazz.getMethod("getInt", long.class);
      clazz.getMethod("putInt", long.class, int.class);
      clazz.getMethod("getLong", long.class);
      clazz.getMethod("putLong", long.class, long.class);
      clazz.getMethod("copyMemory", long.class, long.class, long.class);
      clazz.getMethod("copyMemory", Object.class, long.class, Object.class, long.class, long.class);
      return true;
    } catch (Throwable e) {
      UnsafeUtil.reportError(e);
    }
    return false;
  }
}
