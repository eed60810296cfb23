/*
 * Mutable single-field holder for a Task reference, which starts as null.
 */
package com.garmera.morespace.app;

public final class ResultHolder {
    public Task result;
}
