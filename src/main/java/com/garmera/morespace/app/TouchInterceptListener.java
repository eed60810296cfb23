package com.garmera.morespace.app;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public final class TouchInterceptListener implements ItemTouchListener {
    public final byte kind;
    public final Object target;

    public TouchInterceptListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onDragEvent(MotionEvent motionEvent) {
    }

    private final void onDragStateChanged(boolean z) {
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                AddAppFragment addAppFragment = (AddAppFragment) this.target;
                if (motionEvent.getActionMasked() == 0 && addAppFragment.binding.searchField.hasFocus()) {
                    addAppFragment.hideKeyboard();
                }
                return false;
        }
        ItemDragHelper helper = (ItemDragHelper) this.target;
        ((GestureDetector) helper.gestureDetector.detector).onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 0) {
            helper.activePointerId = motionEvent.getPointerId(0);
            helper.initialTouchX = motionEvent.getX();
            helper.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            if (helper.selected == null) {
                ArrayList recoverAnimations = helper.recoverAnimations;
                RecoverState recover = null;
                if (!recoverAnimations.isEmpty()) {
                    View child = helper.findChildView(motionEvent);
                    for (int size = recoverAnimations.size() - 1; size >= 0; size--) {
                        RecoverState candidate = (RecoverState) recoverAnimations.get(size);
                        if (candidate.viewHolder.itemView == child) {
                            recover = candidate;
                            break;
                        }
                    }
                }
                if (recover != null) {
                    ListItemHolder holder = recover.viewHolder;
                    helper.initialTouchX -= recover.translateX;
                    helper.initialTouchY -= recover.translateY;
                    helper.endRecoverAnimation(holder, true);
                    if (helper.pendingCleanup.remove(holder.itemView)) {
                        helper.callback.clearView(helper.recyclerView, holder);
                    }
                    helper.select(holder, recover.actionState);
                    helper.updateDxDy(motionEvent, helper.selectedFlags, 0);
                }
            }
        } else if (actionMasked == 3 || actionMasked == 1) {
            helper.activePointerId = -1;
            helper.select(null, 0);
        } else {
            int pointerId = helper.activePointerId;
            if (pointerId != -1) {
                motionEvent.findPointerIndex(pointerId);
            }
        }
        VelocityTracker velocityTracker2 = helper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        if (helper.selected != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        switch (this.kind) {
            case 0:
                return;
            default:
                if (z) {
                    ((ItemDragHelper) this.target).select(null, 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ItemDragHelper helper = (ItemDragHelper) this.target;
                AutoScrollTask scrollTask = helper.scrollRunnable;
                ((GestureDetector) helper.gestureDetector.detector).onTouchEvent(motionEvent);
                VelocityTracker velocityTracker = helper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                if (helper.activePointerId == -1) {
                    return;
                }
                int actionMasked = motionEvent.getActionMasked();
                int findPointerIndex = motionEvent.findPointerIndex(helper.activePointerId);
                ListItemHolder selected = helper.selected;
                if (selected == null) {
                    return;
                }
                int i = 0;
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        if (actionMasked == 3) {
                            VelocityTracker velocityTracker2 = helper.velocityTracker;
                            if (velocityTracker2 != null) {
                                velocityTracker2.clear();
                            }
                        } else if (actionMasked != 6) {
                            return;
                        } else {
                            int actionIndex = motionEvent.getActionIndex();
                            if (motionEvent.getPointerId(actionIndex) == helper.activePointerId) {
                                if (actionIndex == 0) {
                                    i = 1;
                                }
                                helper.activePointerId = motionEvent.getPointerId(i);
                                helper.updateDxDy(motionEvent, helper.selectedFlags, actionIndex);
                                return;
                            }
                            return;
                        }
                    } else if (findPointerIndex < 0) {
                        return;
                    } else {
                        helper.updateDxDy(motionEvent, helper.selectedFlags, findPointerIndex);
                        helper.moveIfNecessary(selected);
                        helper.recyclerView.removeCallbacks(scrollTask);
                        scrollTask.run();
                        helper.recyclerView.invalidate();
                        return;
                    }
                }
                helper.select(null, 0);
                helper.activePointerId = -1;
                return;
        }
    }
}
