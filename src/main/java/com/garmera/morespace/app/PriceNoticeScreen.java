package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;

// A screen that shows a notice when the remote config says that the subscription price changed.
public class PriceNoticeScreen extends Fragment {
    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public NoticeBinding binding;

    public final boolean isActive() {
        return isAdded() && !isDetached();
    }

    public final String formatString(int resId, Object[] args) {
        return getString(resId, args);
    }
}