package com.garmera.morespace.app;

// Hears the reward of a rewarded ad that its slot shows (BaseAdSlot.listeners).
public abstract class AdListener {

    public abstract void onResult(Object reward);
}
