/*
 * Carries two untyped values and an int code, each set once by the constructor and then read-only.
 */
package com.garmera.morespace.app;

// The detail of a LoadOutcome.
public final class OutcomeDetail {
    public final Object first;
    public final Object second;
    public final int code;

    public OutcomeDetail(Object first, Object second, int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }
}
