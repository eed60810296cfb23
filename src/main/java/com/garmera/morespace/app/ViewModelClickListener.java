package com.garmera.morespace.app;

import android.view.View;

public final class ViewModelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) ActivityLookup.fromView(view);
        if (activity != null) {
            ((AppActions) (BaseViewModel) new ViewModelProvider(activity).get(AppActions.class)).perform(activity);
        }
    }
}
