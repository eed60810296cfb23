/*
 * Single-method callback for a parameterless action that returns nothing.
 */
package com.garmera.morespace.app;

public interface Action {
    void run();
}
