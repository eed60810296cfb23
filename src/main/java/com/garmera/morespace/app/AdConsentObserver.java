package com.garmera.morespace.app;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// Follows the ads start-up (kind 1: for the home screen) and says when the ads SDK is ready.
public final class AdConsentObserver implements Observer {
    public final AppContexts contexts;
    public final FragmentActivity activity;
    public final MutableLiveData ready;
    public final byte kind;

    public AdConsentObserver(AppContexts contexts, FragmentActivity activity, MutableLiveData ready, byte kind) {
        this.contexts = contexts;
        this.activity = activity;
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (Boolean.TRUE.equals(value)) {
            ready.setValue(Boolean.TRUE);
        }
    }
}
