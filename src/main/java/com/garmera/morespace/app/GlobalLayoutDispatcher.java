/*
 * Global-layout listener whose kind byte, given at construction, picks how target is cast: 0 as
 * DropDownSpinner, 1 as SpinnerDropDown, 2 as CascadingPopup, any other value as StandardPopup. A
 * mismatched pair throws ClassCastException on the first layout pass. Kinds other than 0 keep a
 * showing popup aligned with its anchor or dismiss it when the anchor is gone. Kind 0 acts once
 * and then unregisters itself.
 */
package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int i = 0;
        switch (this.kind) {
            case 0:
                DropDownSpinner spinner = (DropDownSpinner) this.target;
                // The popup opens with the spinner's current text direction and alignment only if
                // it is not already showing. The listener is then removed, so later layouts do not
                // reopen it.
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 1:
                SpinnerDropDown dropDown = (SpinnerDropDown) this.target;
                View view = dropDown.anchorView;
                // updateWidth followed by show lets the drop-down follow an anchor that moved or
                // resized. An anchor that is detached or has no visible area closes it instead.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropDown.visibleRect)) {
                    dropDown.updateWidth();
                    dropDown.show();
                } else {
                    dropDown.dismiss();
                }
                break;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ArrayList arrayList = cascadingPopup.showingMenus;
                // Modal menus are left alone. For non-modal ones, each entry in showingMenus is
                // shown again to follow the anchor, or the whole cascade is dismissed when the
                // anchor is null or not shown.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((CascadingEntry) arrayList.get(0)).window.modal) {
                    View anchorView = cascadingPopup.anchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        cascadingPopup.dismiss();
                        break;
                    } else {
                        int size = arrayList.size();
                        while (i < size) {
                            ((CascadingEntry) arrayList.get(i)).window.show();
                            i++;
                        }
                        break;
                    }
                }
                break;
            default:
                StandardPopup standardPopup = (StandardPopup) this.target;
                PopupListWindow popupWindow = standardPopup.popupWindow;
                if (standardPopup.isShowing() && !popupWindow.modal) {
                    View anchorView = standardPopup.anchorView;
                    if (anchorView == null || !anchorView.isShown()) {
                        standardPopup.dismiss();
                        break;
                    } else {
                        popupWindow.show();
                        break;
                    }
                }
                break;
        }
    }
}
