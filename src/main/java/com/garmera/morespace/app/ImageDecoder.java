/*
 * Declares the image-reading operations a decoder provides: reading an unsigned short, detecting a
 * Glide ImageType, decoding a Bitmap and stopping buffer growth.
 */
package com.garmera.morespace.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageDecoder {

    int getUnsignedShort() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void stopGrowingBuffers();

    ImageHeaderParser.ImageType getImageType() throws IOException;
}
