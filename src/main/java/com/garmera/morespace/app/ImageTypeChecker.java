/*
 * Glide resource decoder that accepts only animated WebP, plus animated AVIF on Android 12 and
 * later, and decodes them through the platform ImageDecoder. A byte kind selects the input type: 0
 * means a ByteBuffer and any other value means an InputStream. Both paths take the header parsers,
 * and for streams also the array pool, from the shared AnimatedDecoder. They then pass the
 * ImageDecoder source and the requested size to that decoder's static decode.
 */
package com.garmera.morespace.app;

import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageTypeChecker implements ResourceDecoder {
    public final byte kind;
    public final AnimatedDecoder decoders;

    public ImageTypeChecker(AnimatedDecoder animatedDecoder, byte kind) {
        this.kind = kind;
        this.decoders = animatedDecoder;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        ByteBuffer byteBuffer;
        InputStream inputStream;
        // Kind 0 treats the model as a ByteBuffer and all other kinds treat it as an InputStream,
        // so a kind that does not match the model type throws ClassCastException.
        switch (this.kind) {
            case 0:
                byteBuffer = (ByteBuffer) obj;
                AnimatedDecoder bufferDecoder = this.decoders;
                ArrayList bufferParsers = (ArrayList) bufferDecoder.parsers;
                ImageHeaderParser.ImageType imageTypeFromBuffer = InternalUtils.getImageTypeFromBuffer(bufferParsers, byteBuffer);
                // Animated AVIF is accepted only from API level 31 (Android S) upward. Static and
                // unknown types return false, so this decoder declines them.
                if (imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageTypeFromBuffer == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
            default:
                inputStream = (InputStream) obj;
                AnimatedDecoder streamDecoder = this.decoders;
                ArrayList streamParsers = (ArrayList) streamDecoder.parsers;
                ArrayPool bytePool = streamDecoder.pool;
                // The pool is passed along with the parsers so that header detection on a stream
                // can use it.
                ImageHeaderParser.ImageType imageTypeFromStream = InternalUtils.getImageTypeFromStream(streamParsers, inputStream, bytePool);
                if (imageTypeFromStream == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageTypeFromStream == ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                // Buffers are handed to ImageDecoder directly, without copying them first.
                return AnimatedDecoder.decode(android.graphics.ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is first read fully into a ByteBuffer to build the ImageDecoder
                // source, so the whole encoded image is held in memory.
                return AnimatedDecoder.decode(android.graphics.ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }
}
