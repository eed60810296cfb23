package com.garmera.morespace.app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

public final class MainActivityCallback implements ValueListener {
    public final byte mode;
    public final AddAppFragment owner;

    public MainActivityCallback(AddAppFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onValue(Object info) {
        byte mode = this.mode;
        AddAppFragment fragment = this.owner;
        switch (mode) {
            case 0:
                ActivityOutcome result = (ActivityOutcome) info;
                String str = AddAppFragment.SAVED_STATE_KEY;
                int i = result.resultCode;
                Intent intent = result.data;
                if (i == -1 && intent != null) {
                    intent.putExtra(IntentKeys.RESULT_FLAG, true);
                    fragment.hostActivity().setResult(-1, intent);
                    fragment.hostActivity().finish();
                    return;
                }
                return;
            default:
                LoadState state = (LoadState) info;
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                DelayedUpdate task = fragment.delayedTask;
                AddAppBinding binding = fragment.binding;
                if (binding != null) {
                    if (state.loading && state.result == null) {
                        fragment.uiState = null;
                        binding.root.removeCallbacks(task);
                        if (fragment.binding.loadingView.getVisibility() != View.VISIBLE) {
                            fragment.startUptimeMillis = SystemClock.uptimeMillis();
                        }
                        fragment.binding.loadingView.setVisibility(View.VISIBLE);
                        fragment.binding.listView.setVisibility(View.GONE);
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.startAlphaPulse();
                        return;
                    }
                    long uptimeMillis = 700 - (SystemClock.uptimeMillis() - fragment.startUptimeMillis);
                    if (fragment.binding.loadingView.getVisibility() == View.VISIBLE && uptimeMillis > 0) {
                        fragment.uiState = state;
                        fragment.binding.root.removeCallbacks(task);
                        fragment.binding.root.postDelayed(task, uptimeMillis);
                        return;
                    }
                    fragment.showState(state);
                    return;
                }
                return;
        }
    }
}
