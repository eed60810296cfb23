package com.garmera.morespace.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

// Details page of an installed app: the package named by the TAG argument is read in the background
// (ActionRunnable kind 1) and shown (kind 2), or the error state (GenericTask kind 2).
public final class TargetFragment extends Fragment {
    public static final String TAG = "app_details";
    public AppDetailsBinding detailsBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailsBinding = AppDetailsBinding.inflate(inflater, container);
        return (View) detailsBinding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainThreads.io.execute(new ActionRunnable(this, requireContext().getApplicationContext(), requireArguments().getString(TAG), (byte) 1));
    }

    @Override
    public final void onDestroyView() {
        detailsBinding = null;
        super.onDestroyView();
    }

    // A label and value row of the summary.
    public final void addDetailRow(int labelRes, String value) {
        LinearLayout rows = (LinearLayout) detailsBinding.summaryContainer;
        AppDao row = AppDao.inflateRow(getLayoutInflater(), rows);
        ((TextView) row.label).setText(labelRes);
        ((TextView) row.value).setText(value);
        rows.addView((LinearLayout) row.root);
    }
}
