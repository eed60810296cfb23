package com.garmera.morespace.app;

import android.os.Bundle;
import android.view.View;

public class AppPreviewFragment extends BaseFragment2 {
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // Nothing to set up.
    }
}
