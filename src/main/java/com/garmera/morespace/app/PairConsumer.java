/*
 * Callback that receives one key and its value per call.
 */
package com.garmera.morespace.app;

public interface PairConsumer {
    void accept(Object key, Object value);
}
