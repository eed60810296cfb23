/*
 * hashStep adds one long's hash and then multiplies; for example, hash 0, value 5 and multiplier
 * 31 give (0+5)*31 = 155. startBuilder and finishBuilder place a long and an int between labels.
 */
package com.garmera.morespace.app;

// Steps of a data class's hashCode and toString.
public final class ObjectHelpers {

    public static int hashStep(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder startBuilder(String first, long value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    public static String finishBuilder(StringBuilder builder, int value, String last) {
        return builder.append(value).append(last).toString();
    }
}
