package com.garmera.morespace.app;

import android.content.Intent;

// Deferred work of the add-app screen: 0 open the SI browser once it is installed, 1 close the screen after a pick,
// 2 show the list state that waited for the loading skeleton's minimum time; 7 schedule GreedyScheduler's delayed work
// item again once its time has come.
public final class DelayedTask implements Runnable {
    public final AddAppFragment fragment;
    public final byte kind;
    public DelayedRunner runner;
    public WorkItem workSpec;

    public DelayedTask(AddAppFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public DelayedTask(DelayedRunner runner, WorkItem workSpec, byte kind, boolean unused) {
        this.fragment = null;
        this.kind = kind;
        this.runner = runner;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        AddAppFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intent intent = fragment.requireContext().getPackageManager().getLaunchIntentForPackage(BrowserPackages.PACKAGE_NAME);
                if (intent != null) {
                    fragment.startActivity(intent);
                }
                return;
            }
            case 1:
                if (fragment.isAdded()) {
                    fragment.requireActivity().finish();
                }
                return;
            case 7:
                runner.scheduler.schedule(workSpec);
                return;
            default: {
                AppListState state = fragment.uiState;
                fragment.uiState = null;
                if (state != null) {
                    fragment.showState(state);
                }
                return;
            }
        }
    }
}
