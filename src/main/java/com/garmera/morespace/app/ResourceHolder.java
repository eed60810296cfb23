/*
 * Wraps a loaded value for Glide's Resource contract, where kind selects how the value is typed,
 * sized and released. Kind 0 holds an AnimatedImageDrawable, kind 1 a byte array, and kind 2 any
 * object. Any other kind holds a Bitmap. Glide calls get, getSize, getResourceClass and recycle,
 * and each one switches on kind.
 */
package com.garmera.morespace.app;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

public final class ResourceHolder implements Resource {

    // 0: animated drawable, 1: byte array, 2: plain object, otherwise bitmap
    public final byte
            kind;
    public final Object value;

    /**
     * Sets kind 1 and rejects a null array through ByteCodec.checkNotNull.
     */
    public ResourceHolder(byte[] bArr) {
        this.kind = 1;
        ByteCodec.checkNotNull(bArr, "Argument must not be null");
        this.value = bArr;
    }

    private final void noOpStart() {

    }

    private final void noOpStop() {

    }

    private final void noOpRecycle() {

    }

    /**
     * Takes a caller-chosen kind with no null check. The value must match that kind: an
     * AnimatedImageDrawable for 0, or a Bitmap for any kind outside 0 to 2, or the casts below
     * throw ClassCastException.
     */
    public ResourceHolder(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Sets kind 2 for any non-null object, rejected through ByteCodec.checkNotNull if null.
     */
    public ResourceHolder(Object obj) {
        this.kind = 2;
        ByteCodec.checkNotNull(obj, "Argument must not be null");
        this.value = obj;
    }

    /**
     * Only an animated drawable needs releasing: it is stopped, and its animation callbacks are
     * cleared. Every other kind does nothing.
     */
    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                Object obj = this.value;
                AnimatedDrawableCompat.stop(
                        (AnimatedImageDrawable)
                                obj);
                AnimatedDrawableCompat.clearAnimationCallbacks(
                        (AnimatedImageDrawable)
                                obj);
                return;
            default:
                return;
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                return value.getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final int getSize() {
        // Kind 0 counts the intrinsic width times height at 4 bytes per ARGB_8888 pixel, doubled.
        // For example, a 100 by 50 drawable gives 4 × 5000 × 2 = 40000. A byte array counts its
        // length, a plain object counts as 1, and a Bitmap uses Glide's getBitmapByteSize.
        switch (this.kind) {
            case 0:
                Object obj = this.value;
                int width = AnimatedDrawableCompat.getIntrinsicWidth(
                        (AnimatedImageDrawable)
                                obj);
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * (AnimatedDrawableCompat.getIntrinsicHeight(
                        (AnimatedImageDrawable) obj) * width) * 2;
            case 1:
                return ((byte[])
                        this.value).length;
            case 2:
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap)
                        this.value);
        }
    }

    @Override
    public final Object get() {
        // The casts check at call time that the value matches the kind, throwing
        // ClassCastException on a mismatch.
        switch (kind) {
            case 0:
                return (AnimatedImageDrawable)
                        this.value;
            case 1:
                return (byte[])
                        this.value;
            case 2:
                return value;
            default:
                return (Bitmap)
                        this.value;
        }
    }
}
