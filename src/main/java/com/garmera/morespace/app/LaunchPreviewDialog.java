/*
 * Dialog that shows a launch preview with a repeating pulse on one view. onCreate inflates the
 * layout, checks that each required child exists and binds the root, icon and title. It then
 * starts two looping animators on binding.secondary, hands a LaunchPreviewTask to the io executor
 * and observes the hosting activity's lifecycle. If a child is missing, it logs that child's
 * resource name and leaves the dialog without content. dismiss stops the pulse before closing.
 */
package com.garmera.morespace.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LaunchPreviewDialog extends Dialog {
    /**
     * Set only when onCreate finds every required child.
     */
    public ApiCallTracker binding;
    /**
     * Null until onCreate succeeds, and null again after dismiss.
     */
    public AnimatorSet pulseAnimator;
    public LaunchSession pendingState;

    @Override
    public final void dismiss() {
        // The null check lets dismiss run when onCreate failed or dismiss was already called;
        // cancelling keeps the infinite animators from running after close.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The found activity is cast to BaseActivity; its lifecycle is observed once setup
        // succeeds.
        BaseActivity inputValues = (BaseActivity) Navigator.findActivity(this.getContext());

        View view = this.getLayoutInflater().inflate(R.layout.virtual_launch_preview, null, false);
        // Id of the first required child that is missing
        int missingId = R.id.appIcon;
        // Each child that is found moves missingId on to the next one to check, so after a failure
        // it names the first missing view. For example, with appIcon and launchContent present but
        // no progress, it ends as R.id.progress. launchContent and progress are only checked, not
        // kept.
        ShapeableImageView appIcon = (ShapeableImageView) ViewFinder.findChildViewById(view, R.id.appIcon);
        if (appIcon != null) {
            missingId = R.id.launchContent;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.launchContent) != null) {
                missingId = R.id.progress;
                if ((CircularProgressIndicator) ViewFinder.findChildViewById(view, R.id.progress) != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new ApiCallTracker(root, appIcon, title);
                        this.setContentView(root);

                        final ObjectAnimator firstAnimator = ObjectAnimator.ofFloat((ShapeableImageView) binding.secondary,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new float[]{1.0f, 0.94f, 1.0f});

                        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat((ShapeableImageView) binding.secondary,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new float[]{1.0f, 0.94f, 1.0f});

                        // A repeat count of -1 is ValueAnimator.INFINITE, so each animator cycles
                        // 1.0 to 0.94 to 1.0 over 1200 ms until dismiss cancels it.
                        firstAnimator.setRepeatCount(-1);
                        secondAnimator.setRepeatCount(-1);
                        firstAnimator.setDuration(1200L);
                        secondAnimator.setDuration(1200L);
                        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        secondAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                        this.pulseAnimator = new AnimatorSet();
                        // playTogether starts both animators at once, so the two properties stay
                        // in step.
                        pulseAnimator.playTogether(firstAnimator, secondAnimator);
                        pulseAnimator.start();

                        MainThreads.io.execute(new LaunchPreviewTask(this, (byte) 0));

                        inputValues.getLifecycle().addObserver(new DialogLifecycleObserver(this, (byte) 5));
                        return;
                    }
                }
            }
        }
        // Reached only when a required child is missing; no content is set and no animation or
        // task is started.
        String resourceName = view.getResources().getResourceName(missingId);
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName), null);
    }

    public LaunchPreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
