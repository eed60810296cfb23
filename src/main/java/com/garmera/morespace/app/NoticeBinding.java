package com.garmera.morespace.app;

import android.view.View;
import android.widget.TextView;

// The views of a screen's notice: its container, text and button.
public final class NoticeBinding {
    public final View noticeContainer;
    public final TextView noticeText;
    public final View noticeButton;

    public NoticeBinding(View noticeContainer, TextView noticeText, View noticeButton) {
        this.noticeContainer = noticeContainer;
        this.noticeText = noticeText;
        this.noticeButton = noticeButton;
    }
}