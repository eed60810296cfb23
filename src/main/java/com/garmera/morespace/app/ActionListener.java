package com.garmera.morespace.app;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garmera.morespace.apptransfer.ui.BackupRestoreActivity;

import java.util.ArrayList;

// A row of a clone's actions sheet: closes the sheet, then 0 rename, 1 change icon, 2 share, 3 uninstall,
// 4 clear cache, 5 clear storage, 6 force stop, 7 clone, 8 back up.
public final class ActionListener implements View.OnClickListener {
    public final AppItemBinder binder;
    public final BaseDialog dialog;
    public final Fragment fragment;
    public final AppItem item;
    public final byte kind;

    public ActionListener(AppItemBinder binder, BaseDialog dialog, Fragment fragment, AppItem item, byte kind) {
        this.binder = binder;
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    public ActionListener(BaseDialog dialog, AppItem item, Fragment fragment) {
        this(null, dialog, fragment, item, (byte) 2);
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                AppItemBinder.showRenameDialog(fragment, item);
                return;
            case 1:
                AppItemBinder.observeRequest(fragment, item);
                return;
            case 2:
                // Sharing as a .papk package belongs to the app-actions work (SdkUtils.createPapk).
                return;
            case 3:
                AppItemBinder.showUninstallDialog(fragment, item);
                return;
            case 4:
                binder.checkClearCache(fragment, item);
                return;
            case 5:
                binder.showClearStorageDialog(fragment, item);
                return;
            case 6:
                binder.showForceStopDialog(fragment, item);
                return;
            case 7:
                binder.showCloneDialog(fragment, item);
                return;
            default: {
                ArrayList<String> packages = new ArrayList<>();
                packages.add(item.packageName);
                ArrayList<String> names = new ArrayList<>();
                names.add((String) item.labelInfo.second);
                fragment.startActivity(new Intent(fragment.requireContext(), BackupRestoreActivity.class)
                        .setAction("com.garmera.morespace.app.action.BACKUP_VIRTUAL_APPS")
                        .putStringArrayListExtra("backup.packages", packages)
                        .putStringArrayListExtra("backup.app_names", names)
                        .putExtra("backup.spaces", new int[]{item.userIndex}));
            }
        }
    }
}
