package com.garmera.morespace.app;

// Reads the bytes of a source through a transformation.
public interface ByteTransformer {
    byte byteAt(ads_mobile_sdk.zt3 source, int index);

    ads_mobile_sdk.zt3 slice(ads_mobile_sdk.zt3 source, int start, int end);

    ByteTransformer copy();
}
