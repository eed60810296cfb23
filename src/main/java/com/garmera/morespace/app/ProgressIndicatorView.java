package com.garmera.morespace.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

// A progress indicator that switches between indeterminate and determinate progress and hides
// animated: the progress to show once the switch is done, whether a switch is asked for, and the
// visibility to take once hidden.
public class ProgressIndicatorView extends ProgressBar {
    public int storedProgress;
    public boolean isIndeterminateModeChangeRequested;
    public int visibilityAfterHide = GONE;

    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyProgress(int progress) {
        setProgress(progress);
    }
}
