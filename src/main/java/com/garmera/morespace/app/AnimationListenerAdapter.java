package com.garmera.morespace.app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

// A view animation listener that runs onStart and onEnd (both do nothing unless overridden).
public abstract class AnimationListenerAdapter implements ViewPropertyAnimatorListener {

    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public final void onAnimationStart(View view) {
        onStart();
    }

    @Override
    public final void onAnimationEnd(View view) {
        onEnd();
    }

    @Override
    public final void onAnimationCancel(View view) {
    }
}
