package com.garmera.morespace.app;

import android.graphics.drawable.Animatable2;

// The platform's form of an animation callback, as a ViewDecorator may keep it.
public final class FrameworkCallback extends Animatable2.AnimationCallback {
}
