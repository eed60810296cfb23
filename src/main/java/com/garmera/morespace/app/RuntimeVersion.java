package com.garmera.morespace.app;

// The major Java version of the runtime (0 where java.version gives none, as on Android).
public final class RuntimeVersion {
    public static final int major = parse(System.getProperty("java.version", ""));

    public static int parse(String version) {
        String[] parts = version.split("[._+-]");
        try {
            int first = Integer.parseInt(parts[0]);
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
