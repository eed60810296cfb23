/*
 * Derives device-dependent settings from remote configuration values and Build properties.
 * getConfigString supplies each configured string and falls back to a caller default when the
 * registry holds no value. isGenericDevice and hasLowMemory classify the device, and getBoostLevel
 * combines them with a configured brand list and threshold into a level. isEmulator checks the
 * build fingerprint, model and hardware strings directly.
 */
package com.garmera.morespace.app;

import android.app.ActivityManager;
import android.os.Build;

import java.util.Locale;

import kotlin.Unit;

public final class DeviceInfo {
    /**
     * Registry key read by isGenericDevice.
     */
    public static final String emulatorProp = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registry key for the delimited brand list read by getBoostLevel.
     */
    public static final String blockedBrands = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registry key for the threshold read by getBoostLevel.
     */
    public static final String ramOverrideProp = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final DeviceInfo INSTANCE = new DeviceInfo();

    /**
     * Returns 1 for a generic device with low memory, the threshold when the brand or manufacturer
     * is in the blocked list, and otherwise 0; the first two results are reachable only when the
     * device is generic and not overridden.
     */
    public static final int getBoostLevel() {
        INSTANCE.getClass();
        int level = 0;
        boolean overridden;
        if (1 == 0 && !EntitlementStore.INSTANCE.isActive()) {
            overridden = false;
        } else {
            overridden = true;
        }
        boolean enabled = isGenericDevice();
        boolean genericAndLowMem = !overridden && enabled && hasLowMemory();

        String blocked = getConfigString(blockedBrands,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        String deviceBrand = Build.BRAND;
        String deviceManuf = Build.MANUFACTURER;

        String overrideStr = getConfigString(ramOverrideProp,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        int version = ValidationUtils.VERSION;

        // A positive integer in the override config replaces the default of 2. For example, " 5 "
        // trims to 5, while "0", "-3" or "abc" keep 2, since parseInt's NumberFormatException is a
        // RuntimeException.
        int threshold = 2;
        try {
            int parsed = Integer.parseInt(overrideStr.trim());
            if (parsed > 0) {
                threshold = parsed;
            }
        } catch (RuntimeException e) {
            // keeps the default threshold
        }

        if (enabled && !overridden) {
            if (!genericAndLowMem) {
                String normBrand = ValidationUtils.normalize(deviceBrand);
                String normManuf = ValidationUtils.normalize(deviceManuf);

                // Each entry is normalized like the brand and manufacturer, and empty entries are
                // skipped. The first entry equal to either returns the threshold; with no match
                // the level stays 0.
                for (String entry : blocked.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String normEntry = ValidationUtils.normalize(entry);
                    if (!normEntry.isEmpty()
                            && (normEntry.equals(normBrand) || normEntry.equals(normManuf))) {
                        return threshold;
                    }
                }
                return level;
            }
            // Generic with low memory: level 1 without consulting the blocked list.
            level = 1;
        }

        return level;
    }

    // Returns false only when the configured value equals one of four known values.
    public static boolean isGenericDevice() {
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Trimming and lower-casing with Locale.ROOT make the match ignore case and surrounding
        // spaces whatever the device locale.
        String lower = StringUtils.trim(getConfigString(emulatorProp, defaultValue)).toString()
                .toLowerCase(Locale.ROOT);

        StringDecoder.decode(new byte[]{}, new byte[]{});

        // The hash is compared first and then the text, as a string switch does. Each of the four
        // hashes selects one constant for equals, so any other hash, or a matching hash with
        // different text, returns true.
        int hashCode = lower.hashCode();
        if (hashCode != 48
                ? hashCode != 3521
                ? hashCode != 109935
                ? hashCode != 97196323
                || !lower.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : !lower.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : !lower.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : !lower.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the platform flags the device as low-RAM or total memory is positive and
     * at most 2 GiB; otherwise it returns true only for matching brand and model.
     */
    public static boolean hasLowMemory() {
        Object service = AppContext.instance.context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean isManager = service instanceof ActivityManager;
        Unit unit = null;
        ActivityManager am;
        if (isManager) {
            am = (ActivityManager) service;
        } else {
            am = null;
        }

        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        Object result;
        if (am != null) {
            // A failure from getMemoryInfo is captured rather than thrown and then makes total
            // memory count as 0, i.e. unknown.
            try {
                am.getMemoryInfo(info);
                unit = Unit.INSTANCE;
                result = unit;
            } catch (Throwable t) {
                result = new ResultFailure(t);
            }
        } else {
            result = unit;
        }

        boolean failed = result instanceof ResultFailure;
        boolean notMatched = false;

        boolean lowRam = am != null && am.isLowRamDevice();

        long total;
        if (!failed) {
            total = info.totalMem;
        } else {
            total = 0L;
        }

        String brand = Build.BRAND;
        String manuf = Build.MANUFACTURER;
        String model = Build.MODEL;
        String productName = Build.DEVICE;

        int version = ValidationUtils.VERSION;

        // Memory above 2 GiB (or unknown) counts as low only for matching devices.
        if (!lowRam && (total <= 0L || total > 2147483648L)) {
            String combo = ValidationUtils.normalize(brand) + " " + ValidationUtils.normalize(manuf);
            String lcModel = ValidationUtils.normalizeAndClean(model);
            String lcProduct = ValidationUtils.normalizeAndClean(productName);

            // True needs one of two cases. Either the combined brand and manufacturer contains the
            // first marker and the model or device name passes matchesSuffix for either of two
            // patterns, or it contains the second marker and passes for either of two other
            // patterns.
            if (combo.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? !ValidationUtils.matchesSuffix(lcModel, lcProduct,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !ValidationUtils.matchesSuffix(lcModel, lcProduct,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : !combo.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || !ValidationUtils.matchesSuffix(lcModel, lcProduct,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !ValidationUtils.matchesSuffix(lcModel, lcProduct,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return notMatched;
            }
        }

        return true;
    }

    public static final boolean shouldSkipCheck() {
        INSTANCE.getClass();
        return isGenericDevice() && 1 == 0 && !EntitlementStore.INSTANCE.isActive() && hasLowMemory();
    }

    /**
     * A type of 0 counts as unset and yields defaultValue; any other type is cast to String, so a
     * non-String value throws ClassCastException.
     */
    public static String getConfigString(String key, String defaultValue) {
        RemoteConfigValue typedValue = FlagRegistry.getInstance().lookup(key);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        byte type = typedValue.type;

        if (type == 0) {
            return defaultValue;
        }
        String value = type == 0 ? "" : (String) typedValue.value;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return value;
    }

    // Whether this runs in an emulator: a generic build or the emulator's hardware.
    public static boolean isEmulator() {
        // All tests are case-sensitive prefix or substring checks on the raw Build strings.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
