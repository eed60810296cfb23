package com.garmera.morespace.app;

// The outcome of a requested result: a code, its detail and an extra value.
public final class LoadOutcome {
    public final int code;
    public final OutcomeDetail detail;
    public final Object extra;

    public LoadOutcome(int code, OutcomeDetail detail, Object extra) {
        this.code = code;
        this.detail = detail;
        this.extra = extra;
    }

    public static LoadOutcome create(int code, OutcomeDetail detail, Object extra) {
        return new LoadOutcome(code, detail, extra);
    }
}
