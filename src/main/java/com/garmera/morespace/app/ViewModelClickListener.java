/*
 * Click handler that finds the activity behind the clicked view's context. When one is found, it
 * calls perform on that activity's AppActions view model.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) Navigator.findActivity(view.getContext());
        if (activity != null) {
            new ViewModelProvider(activity).get(AppActions.class).perform(activity);
        }
    }
}
