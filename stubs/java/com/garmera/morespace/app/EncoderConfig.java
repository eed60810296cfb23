// Stand-in for a Firebase Encoders internal class (an encoder configuration), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EncoderConfig {
}
