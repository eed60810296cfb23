/*
 * Packs the arguments of three click actions into five untyped fields, picks the action from kind,
 * and casts the fields back in onClick. Each constructor fixes which type sits in which field.
 * Kind 2 comes only from the launcher constructor; the other two constructors take kind from their
 * caller. That kind must match the constructor's field layout: 0 with the selection constructor
 * and 1 with the dialog constructor, or the casts fail.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.garmera.morespace.apptransfer.ui.BackupRestoreActivity;

// Button clicks by kind: 0 "select all" / "deselect all" in the home's batch backup sheet; 1 the "back up" row of a
// clone's actions sheet (closes the sheet, opens the backup screen for the clone); 2 "replace and continue" in the process-limit dialog (stops the other running
// clones, then launches; without a launch it only closes the dialog).
public final class BackupClickListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; a value outside 0 to 2 makes the click do nothing.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public BackupClickListener(AppLauncher launcher, LaunchSession session, BaseDialog dialog, Context context, LifecycleOwner owner) {
        this.kind = 2;
        this.first = launcher;
        this.second = session;
        this.third = dialog;
        this.fourth = context;
        this.fifth = owner;
    }

    public BackupClickListener(BaseDialog dialog, View anchor, Fragment fragment, AppItem item, byte kind) {
        this.kind = kind;
        this.first = dialog;
        this.second = anchor;
        this.third = fragment;
        this.fourth = item;
        this.fifth = null;
    }

    public BackupClickListener(boolean[] selected, HomeFragment fragment, SelectionBinding binding, java.util.ArrayList holders, byte kind) {
        this.kind = kind;
        this.first = selected;
        this.second = fragment;
        this.third = binding;
        this.fourth = holders;
        this.fifth = null;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                boolean[] selected = (boolean[]) first;
                // Starts true, so an empty array counts as all selected and the fill below writes
                // nothing.
                boolean all = true;
                for (boolean value : selected) {
                    all &= value;
                }
                // If every entry was checked, all become unchecked; otherwise all become checked.
                // For {true, false}, all ends up false, so both entries become true.
                java.util.Arrays.fill(selected, !all);
                ((HomeFragment) second).updateSelectionUi((SelectionBinding) third, (java.util.ArrayList) fourth, selected);
                return;
            }
            case 1: {
                ((BaseDialog) first).dismiss();
                Fragment fragment = (Fragment) third;
                AppItem item = (AppItem) fourth;
                java.util.ArrayList<String> packages = new java.util.ArrayList<>();
                packages.add(item.packageName);
                java.util.ArrayList<String> names = new java.util.ArrayList<>();
                // The cast expects the shown name to be a String in labelInfo.second.
                names.add((String) item.labelInfo.second);
                // The screen receives two one-element lists and a one-element space array, so
                // entry 0 of each describes the same clone.
                fragment.startActivity(new Intent(fragment.requireContext(), BackupRestoreActivity.class)
                        .setAction("com.garmera.morespace.app.action.BACKUP_VIRTUAL_APPS")
                        .putStringArrayListExtra("backup.packages", packages)
                        .putStringArrayListExtra("backup.app_names", names)
                        .putExtra("backup.spaces", new int[]{item.userIndex}));
                return;
            }
            case 2: {
                AppLauncher launcher = (AppLauncher) first;
                LaunchSession session = (LaunchSession) second;
                BaseDialog dialog = (BaseDialog) third;
                if (session != null) {
                    // The launch goes on, so closing the dialog must not end it.
                    launcher.dialog = null;
                }
                dialog.dismiss();
                if (session != null) {
                    // The launch is handed to the launcher's launchTask, and only after the dialog
                    // has been dismissed.
                    launcher.launchTask.execute(new LaunchRunnable(launcher, session, (LifecycleOwner) fifth, (Context) fourth, 0, (byte) 3));
                }
                return;
            }
        }
    }
}
