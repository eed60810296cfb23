package com.garmera.morespace.app;

import android.view.View;

public final class PopupShowOrHideTask implements Runnable {

    public final byte action;
    public final qg popup;

    public PopupShowOrHideTask(qg p, byte action) {
        this.action = action;
        this.popup = p;
    }

    @Override
    public final void run() {
        byte action = this.action;
        qg popup = this.popup;

        switch (action) {
            case 0:
                if ((popup.Y & 1) != 0) {
                    popup.z(0);
                }

                // 108 is the support action bar feature
                if ((popup.Y & 4096) != 0) {
                    popup.z(108);
                }

                popup.X = false;
                popup.Y = 0;
                break;
            default:
                // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
                popup.v.showAtLocation(popup.u, 55, 0, 0);

                sd3 anim = popup.x;
                if (anim != null) {
                    anim.b();
                }

                if (popup.y) {
                    View view = popup.z;
                    if (view != null && view.isLaidOut()) {
                        popup.u.setAlpha(0.0f);

                        sd3 animator = vc3.a(popup.u);
                        animator.a(1.0f);

                        popup.x = animator;

                        animator.d(new PopupAnimationTask(this, (byte) 0));
                        break;
                    }
                }

                popup.u.setAlpha(1.0f);
                popup.u.setVisibility(0);
        }
    }
}
