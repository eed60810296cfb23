/*
 * Handles a click on a HomeFragment dialog button in one of two modes, chosen by which constructor
 * built the listener. Backup mode turns the checked rows of an app list into BackupEntry values
 * and starts BackupRestoreActivity with their package names, display names and space indexes as
 * parallel extras. If nothing is checked, it shows a Snackbar and leaves the dialog open. Dismiss
 * mode logs an event, marks each recommended app as dismissed in SharedPreferences, schedules the
 * next recommendation time and closes the dialog.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.garmera.morespace.apptransfer.ui.BackupRestoreActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class BackupDialogClickListener implements View.OnClickListener {
    // 0: backup selected apps, 1: dismiss recommended apps
    public final byte mode;
    public final HomeFragment owner;
    /**
     * These untyped fields mean different things in each mode. In dismiss mode they hold the
     * BackupStatus, the trigger type and the SharedPreferences. In backup mode they hold the
     * SelectionBinding, the Context and the check array, and onClick casts them back.
     */
    public final Object state;
    public final Object argument;

    public final Object holder;
    public final BaseDialog dialog;
    public final ArrayList apps;

    public BackupDialogClickListener(HomeFragment owner, BackupStatus note, String triggerType, SharedPreferences prefs, BaseDialog dialog, ArrayList recommendedApps) {
        this.mode = (byte) 1;
        this.owner = owner;
        this.state = note;
        this.argument = triggerType;
        this.holder = prefs;
        this.dialog = dialog;
        this.apps = recommendedApps;
    }

    /**
     * The checks array is indexed by position in apps, so it must be at least as long as apps or
     * onClick goes out of bounds.
     */
    public BackupDialogClickListener(ArrayList apps, SelectionBinding binding, BaseDialog dialog, HomeFragment owner, Context context, boolean[] checks) {
        this.mode = (byte) 0;
        this.apps = apps;
        this.state = binding;
        this.dialog = dialog;
        this.owner = owner;
        this.argument = context;
        this.holder = checks;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        int i = 0;
        ArrayList apps = this.apps;
        BaseDialog alertDialog = this.dialog;
        Object holder = this.holder;
        Object argument = this.argument;
        Object state = this.state;
        switch (b) {
            case 0:
                SelectionBinding binding = (SelectionBinding) state;
                Context context = (Context) argument;
                boolean[] checks = (boolean[]) holder;
                String str = HomeFragment.PREFS_NAME;
                // IntRange is inclusive, so 0..size-1 covers every index. With an empty list the
                // range is empty, and the Snackbar branch follows.
                IntProgression progression = new IntRange( 0, apps.size() - 1);
                ArrayList checkedPositions = new ArrayList();
                Iterator it = progression.iterator();
                // collect the positions of the checked apps
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (checks[((Number) next).intValue()]) {
                        checkedPositions.add( next );
                    }
                }
                ArrayList entries = new ArrayList( CollectionUtils.sizeOrDefault( checkedPositions, 10 ) );
                int selectedCount = checkedPositions.size();
                int index = 0;
                while (index < selectedCount) {
                    Object position = checkedPositions.get(index);
                    index++;
                    AppItem appItem = (AppItem) apps.get(((Number) position).intValue());
                    String packageName = appItem.packageName;
                    int space = appItem.userIndex;
                    String cloneName = (String) appItem.labelInfo.second;
                    // A null clone name in labelInfo.second falls back to the package name, so
                    // every entry has a display name. For example, a checked com.example.app with
                    // no label is sent under its own package name.
                    entries.add( new BackupEntry( packageName, space, cloneName == null ? packageName : cloneName ) );
                }
                if (entries.isEmpty()) {
                    Snackbar.make( (LinearLayout) binding.root,  R.string.pbackup_select_app,  Snackbar.LENGTH_SHORT).show();
                } else {
                    // The dialog is dismissed only once at least one app is chosen. The loop below
                    // fills all three extras in one pass, so index i in each refers to the same
                    // app.
                    alertDialog.dismiss();
                    ArrayList<String> packageNames = new ArrayList<>();
                    ArrayList<String> appNames = new ArrayList<>();
                    int[] spaces = new int[entries.size()];
                    for (; i < entries.size(); i++) {
                        BackupEntry entry = (BackupEntry) entries.get(i);
                        packageNames.add(entry.packageName);
                        appNames.add(entry.appName);
                        spaces[i] = entry.space;
                    }
                    Intent intent = new Intent( context, BackupRestoreActivity.class ).setAction( "com.garmera.morespace.app.action.BACKUP_VIRTUAL_APPS" ).putStringArrayListExtra( "backup.packages", packageNames ).putStringArrayListExtra( "backup.app_names", appNames ).putExtra( "backup.spaces", spaces );
                    this.owner.startActivity(intent);
                }
                break;
            default:
                BackupStatus backupStatus = (BackupStatus) state;
                String triggerType = (String) argument;
                SharedPreferences sharedPreferences = (SharedPreferences) holder;
                String str3 = HomeFragment.PREFS_NAME;
                String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                HomeFragment.logAppEventWithOptions(this.owner, channel, backupStatus, null, triggerType, 20);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                for (Object app : apps) {
                    // Each recommended app is stored under its own key, the prefix dismissed_ plus
                    // its package name.
                    edit.putBoolean("dismissed_" + ((RecommendedApp) app).packageName, true);
                }
                // The next recommendation is due now plus longInterval hours. For example, a
                // longInterval of 24 adds 24 × 3,600,000 = 86,400,000 ms. The long literal makes
                // the product a long, so large intervals do not overflow int.
                edit.putLong(HomeFragment.RECOMMENDED_NEXT_KEY, System.currentTimeMillis() + backupStatus.longInterval * 3600000L);
                // apply writes the edits in the background, and the dialog is closed straight
                // after without waiting for the write.
                edit.apply();
                alertDialog.dismiss();
                break;
        }
    }
}
