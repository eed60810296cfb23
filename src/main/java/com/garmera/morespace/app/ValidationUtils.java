/*
 * Provides static string and id checks. normalize maps null to "" and trims and upper-cases the
 * rest, and normalizeAndClean also deletes every match of a decoded pattern. matchesSuffix
 * compares a target against two candidate strings. collectIds flattens a map of maps of integer
 * lists into a set and gives up at the first invalid entry.
 */
package com.garmera.morespace.app;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ValidationUtils {

    public static final int VERSION;

    public static String normalizeAndClean(String value) {
        value = normalize(value);
        return value.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
    }

    /**
     * Equality is covered by endsWith, so this is true exactly when directedTarget ends either
     * string; for example, "com.a.app" and "app" match.
     */
    public static boolean matchesSuffix(String intendedTarget, String vkId, String directedTarget) {
        return intendedTarget.equals(directedTarget)
                || intendedTarget.endsWith(directedTarget)
                || vkId.equals(directedTarget)
                || vkId.endsWith(directedTarget);
    }

    /**
     * Locale.ROOT keeps upper-casing independent of the device language.
     */
    public static String normalize(String input) {
        return input == null ? "" : input.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * Walks each inner map and each list and adds every id to one set, so duplicates collapse; for
     * example, {a:{x:[1,2]}, b:{y:[2,3]}} gives {1,2,3}. A null map, a null list, or a null or
     * non-positive id calls StateChecks.fail and returns null instead of a partial set.
     */
    public static HashSet<Integer> collectIds(HashMap outerMap) {
        if (outerMap == null) {
            StateChecks.fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return null;
        }
        HashSet<Integer> ids = new HashSet<>();
        for (Map innerMap : (Collection<Map>) outerMap.values()) {
            if (innerMap == null) {
                StateChecks.fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return null;
            }
            for (List listOfInts : (Collection<List>) innerMap.values()) {
                if (listOfInts == null) {
                    StateChecks.fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return null;
                }

                for (Integer resId : (List<Integer>) listOfInts) {
                    if (resId == null || resId.intValue() <= 0) {
                        StateChecks.fail(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        return null;
                    }
                    ids.add(resId);
                }
            }
        }
        return ids;
    }

    static {
        VERSION = 0;
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
