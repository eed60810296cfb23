package com.garmera.morespace.app;

import java.util.List;

// Home screen callbacks: 0 the ads and consent are ready, so the promo may show; 1 the grid's new order is saved.
public final class HomeAction implements ResultFunction {
    public final HomeFragment fragment;
    public final byte kind;

    public HomeAction(HomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                fragment.promoEnabled = true;
                PremiumViews views = fragment.views;
                if (views != null) {
                    fragment.maybeShowPromo(views);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        PrefsStore store = fragment.prefStore;
        if (store != null) {
            store.saveOrder((List) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
