/*
 * Handles two callbacks for AddAppFragment, chosen by the mode byte. Mode 0 receives an activity
 * result and passes a successful one up to the hosting activity. Every other mode renders an
 * AppListState, holding the loading view on screen for at least 700 ms before the final state
 * replaces it.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.result.ActivityResult;

public final class MainActivityCallback implements ValueListener {
    public final byte mode;
    public final AddAppFragment owner;

    public MainActivityCallback(AddAppFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object info) {
        byte mode = this.mode;
        AddAppFragment fragment = this.owner;
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) info;
                String str = AddAppFragment.SAVED_STATE_KEY;
                int i = result.getResultCode();
                Intent intent = result.getData();
                // Only RESULT_OK with data is forwarded; the intent gets RESULT_FLAG set to true,
                // becomes the activity's own result, and the activity finishes. Any other result
                // is ignored.
                if (i == Activity.RESULT_OK && intent != null) {
                    intent.putExtra(IntentKeys.RESULT_FLAG, true);
                    fragment.requireActivity().setResult(Activity.RESULT_OK, intent);
                    fragment.requireActivity().finish();
                    return;
                }
                return;
            default:
                AppListState state = (AppListState) info;
                String str2 = AddAppFragment.SAVED_STATE_KEY;
                DelayedTask task = fragment.delayedTask;
                AddAppBinding binding = fragment.binding;
                // States that arrive while the fragment has no binding are dropped.
                if (binding != null) {
                    // A fresh load clears any deferred state and its pending task. The start time
                    // is recorded only when the loader was hidden, so repeated loading states do
                    // not extend the 700 ms window.
                    if (state.loading && state.error == null) {
                        fragment.uiState = null;
                        binding.root.removeCallbacks(task);
                        if (fragment.binding.viewLoading.getVisibility() != View.VISIBLE) {
                            fragment.startUptimeMillis = SystemClock.uptimeMillis();
                        }
                        fragment.binding.viewLoading.setVisibility(View.VISIBLE);
                        fragment.binding.recyclerView.setVisibility(View.GONE);
                        fragment.binding.emptyState.setVisibility(View.GONE);
                        fragment.startAlphaPulse();
                        return;
                    }
                    // Time left in the 700 ms minimum: a loader shown at 1000 with a state
                    // arriving at 1300 leaves 400, while arrival at 1900 gives -200.
                    long uptimeMillis = 700 - (SystemClock.uptimeMillis() - fragment.startUptimeMillis);
                    // With time left, the state is parked in uiState and the delayed task is
                    // reposted, so only the latest state is shown once the wait ends.
                    if (fragment.binding.viewLoading.getVisibility() == View.VISIBLE && uptimeMillis > 0) {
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
