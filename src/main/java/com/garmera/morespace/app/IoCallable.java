/*
 * Declares a single call that returns a result object and may throw IOException.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public interface IoCallable {

    Object call() throws IOException;
}
