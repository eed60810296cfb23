// Stand-in for a Firebase Crashlytics internal class (the encoder configuration of rollouts), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RolloutEncoding {
    public static final EncoderConfig CONFIG = new EncoderConfig();
}
