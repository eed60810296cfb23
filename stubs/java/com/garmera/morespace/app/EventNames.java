// Stand-in for a Firebase measurement SDK internal class (event name translation), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EventNames {

    // The name in the target table at the index of the name in the source table, or null.
    public static String translate(String name, String[] source, String[] target) {
        for (int i = 0; i < Math.min(source.length, target.length); i++) {
            if (source[i].equals(name)) {
                return target[i];
            }
        }
        return null;
    }
}
