package com.garmera.morespace.app;

// Hears the reward of the VIP redeem's rewarded ad (settings): it grants VIP time.
public final class VipRewardListener extends AdListener {
    public final BooleanHolder rewarded;

    public VipRewardListener(BooleanHolder rewarded) {
        this.rewarded = rewarded;
    }

    @Override
    public final void onResult(Object reward) {
        rewarded.enabled = true;
        AdsModule.INSTANCE.grantVip();
    }
}
