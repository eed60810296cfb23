package com.garmera.morespace.app;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Binder of a list's one-view items; kind 2: the home grid's empty state, whose tap opens the add-app screen.
public final class SimpleBinder extends ItemBinder {
    public final byte kind;

    public SimpleBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final DensityViewHolder createViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        int padding = DensityViewHolder.dpToPx(parent.getContext(), 32);
        view.setPadding(padding, padding * 2, padding, padding);
        view.setText(R.string.home_empty);
        return new DensityViewHolder(view);
    }

    @Override
    public final void bind(DensityViewHolder holder) {
    }

    @Override
    public final void onItemClick(View view, DensityViewHolder holder) {
        BaseActivity activity = (BaseActivity) Navigator.findActivity(view.getContext());
        ResultEvent pick = new ResultEvent(new Intent(activity, AddAppActivity.class));
        pick.observe(activity, new ResultHandler(activity, (byte) 9));
        activity.resultLauncher.launch(pick);
    }
}
