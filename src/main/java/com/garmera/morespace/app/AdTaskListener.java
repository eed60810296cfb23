package com.garmera.morespace.app;

// Hears a full-screen ad of a slot show and close; a closed ad ends the show with success, and the slot loads its
// next ad.
public final class AdTaskListener implements ads_mobile_sdk.io.Events {
    public final AdLoadingTask task;

    public AdTaskListener(AdLoadingTask task) {
        this.task = task;
    }

    @Override
    public void onAdShowed() {
        task.trackEvent("ad_showed", null, null);
    }

    @Override
    public void onAdDismissed() {
        task.trackEvent("ad_dismissed", null, null);
        task.reset();
        task.showQueue.setValue(ActivityFinishSignal.success(null));
        task.startLoad();
    }
}
