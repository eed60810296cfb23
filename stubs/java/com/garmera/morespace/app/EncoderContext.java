// Stand-in for a Firebase Encoders internal interface (the context an object encoder writes its fields to), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldKey field, Object value) throws IOException;
}