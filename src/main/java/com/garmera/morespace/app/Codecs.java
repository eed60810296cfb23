/*
 * Hands out the JDK's basic Base64 decoder through one shared instance.
 */
package com.garmera.morespace.app;

import java.util.Base64;

// Base64 codecs.
public final class Codecs {
    public static final Codecs DEFAULT = new Codecs();

    public final Base64.Decoder decoder() {
        return Base64.getDecoder();
    }
}
