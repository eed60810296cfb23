package com.garmera.morespace.app;

// Role of an APK inside an app: the base, a configuration split (ABI, density, language), a feature split or another split.
public final class ApkRoles {
    public static final int BASE = 0;
    public static final int CONFIG = 1;
    public static final int FEATURE = 2;
    public static final int SPLIT = 3;

    public static int resolveKey(boolean isBase, String splitName, String splitType, String featureName) {
        if (isBase) {
            return BASE;
        }
        if ("config".equals(splitType)) {
            return CONFIG;
        }
        if (featureName != null) {
            return FEATURE;
        }
        return SPLIT;
    }
}
