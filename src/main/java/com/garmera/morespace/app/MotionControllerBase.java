/*
 * Base for view motion controllers that reads an easing interpolator and three durations from the
 * view's theme at construction, falling back to defaults when the attributes are absent.
 */
package com.garmera.morespace.app;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

public abstract class MotionControllerBase
{
    /**
     * Not set by this constructor, so it is null until assigned.
     */
    public ViewAnimation animator;
    public final View view;

    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration;
    public final int shortDuration2;

    public MotionControllerBase(View view)
    {
        this.view = view;
        Context context = view.getContext();

        int ma = R.attr.motionEasingStandardDecelerateInterpolator;
        // A cubic bezier of (0,0,0,1), which decelerates, is used when the theme gives no easing.
        Object interp = ProtoWireUtils.resolveMotionEasing(context, ma, EasingCurves.cubicBezier(0.0f, 0.0f, 0.0f, 1.0f));

        this.interpolator = (TimeInterpolator)interp;

        // Defaults of 300, 150 and 100 apply when the theme lacks each attribute.
        this.mediumDuration = ByteEquals.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration = ByteEquals.resolveInteger(context, R.attr.motionDurationShort3, 150);
        this.shortDuration2 = ByteEquals.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }
}
