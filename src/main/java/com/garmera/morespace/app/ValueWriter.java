/*
 * Writer interface whose methods return a writer, so boolean and string writes can be chained.
 */
package com.garmera.morespace.app;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(boolean value) throws IOException;

    ValueWriter writeString(String value) throws IOException;
}
