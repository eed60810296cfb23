package com.garmera.morespace.app;

// Posted jobs by kind: 17 hands a rewarded ad's reward to its listener; 28 once the home screen is laid out, lays its grid out in the saved order.
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                // a rewarded ad's reward reaches the listener registered for it
                ((ads_mobile_sdk.ih0.RewardListener) first).onUserEarnedReward();
                return;
            case 28: {
                HomeFragment fragment = (HomeFragment) first;
                if (fragment.views == second) {
                    fragment.loadRecommendations();
                }
                return;
            }
        }
    }
}
