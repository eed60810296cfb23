package com.garmera.morespace.app;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.util.List;

// What ImageTypeChecker needs to recognise and decode animated WebP/AVIF images: Glide's header parsers, its byte
// array pool, and the platform decoder.
public final class AnimatedDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool pool;

    public AnimatedDecoder(List<ImageHeaderParser> parsers, ArrayPool pool) {
        this.parsers = parsers;
        this.pool = pool;
    }

    // Decodes the source to an animated drawable sized as Glide's options ask (kind 0 of ResourceHolder).
    public static Resource decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable decoded = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(decoded instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decoded);
        }
        return new ResourceHolder(decoded, (byte) 0);
    }
}
