/*
 * Rejects text that contains a lone UTF-16 surrogate, putting the index and the length into the
 * message.
 */
package com.garmera.morespace.app;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(MessageFormatter.format("Unpaired surrogate at index ", index, length, ""));
    }
}
