// Stand-in for a Firebase Encoders internal interface (writes an object's fields to an encoder context), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}