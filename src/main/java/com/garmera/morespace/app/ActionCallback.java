package com.garmera.morespace.app;

// Callbacks without a value: 2 updates the home banner, 4 lays the home grid out again after a drag.
public final class ActionCallback implements ResultFunction {
    public final Object target;
    public final byte kind;

    public ActionCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 2) {
            ((PromoListener) target).invoke(value);
        } else {
            ((HomeFragment) target).loadRecommendations();
        }
        return kotlin.Unit.INSTANCE;
    }
}
