/*
 * Callback interface that receives one string per deliver call.
 */
package com.garmera.morespace.app;

public interface MessageSink {
    void deliver(String str);
}
