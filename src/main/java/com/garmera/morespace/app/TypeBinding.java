/*
 * Groups a key class, a value class and the Glide ResourceTranscoder tied to them; the constructor
 * only sets these three final fields.
 */
package com.garmera.morespace.app;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final ResourceTranscoder converter;

    public TypeBinding(Class keyClass, Class valueClass, ResourceTranscoder converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
