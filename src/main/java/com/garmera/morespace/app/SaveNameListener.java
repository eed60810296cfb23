/*
 * Handles the positive button of two dialogs; the constructor used fixes kind and what first and
 * second hold. Kind 0 stores the trimmed text under the item's name key and refreshes that clone's
 * entry. Kind 1 reads the count from a one-element array at click time, so it sees the value the
 * dialog last wrote there, and queues that many launches.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import stubs.engine.CloneEngine;

// Confirms a clone dialog: 0 saves the name typed for the clone, 1 clones the app the chosen number of times.
public final class SaveNameListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final AppItem item;
    public final byte kind;

    public SaveNameListener(EditText editText, AppItem item, SharedPreferences prefs) {
        this.first = editText;
        this.second = prefs;
        this.item = item;
        this.kind = 0;
    }

    public SaveNameListener(Fragment fragment, int[] count, AppItem item) {
        this.first = fragment;
        this.second = count;
        this.item = item;
        this.kind = 1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            String name = String.valueOf(((EditText) first).getText()).trim();
            ((SharedPreferences) second).edit().putString(item.nameKey, name).apply();
            AppTask.instance.refresh(item.userIndex, item.packageName);
            return;
        }
        Fragment fragment = (Fragment) first;
        // The view model is scoped to the activity, so this is the AppActions instance shared by
        // that activity's screens, not one owned by this fragment.
        AppActions actions = new ViewModelProvider(fragment.requireActivity()).get(AppActions.class);
        int count = ((int[]) second)[0];
        // The new clones take the spaces after the package's last one.
        List<Integer> users = CloneEngine.users(fragment.requireContext(), item.packageName);
        // With no spaces listed for the package, the item's own index is the base. For example,
        // last 3 and count 2 launch indexes 4 and 5.
        int last = users.isEmpty() ? item.userIndex : users.get(users.size() - 1);
        for (int index = 1; index <= count; index++) {
            actions.launchPackage(last + index, item.packageName);
        }
    }
}
