/*
 * Builds a banner as a PromoTask from the activity, the ad unit and the size's code; the lifecycle
 * owner is not passed on.
 */
package com.garmera.morespace.app;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

// Makes the app's banner ads.
public final class AdFactory {

    public final PromoTask createBanner(FragmentActivity activity, LifecycleOwner owner, ResumeState size, AdUnitConfig unit) {
        return new PromoTask(activity, unit, size.code);
    }
}
