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

    public BackupDialogClickListener(ArrayList arrayList, SelectionBinding binding2, BaseDialog dialog, HomeFragment owner, Context context, boolean[] zArr) {
        this.mode = (byte) 0;
        this.apps = arrayList;
        this.state = binding2;
        this.dialog = dialog;
        this.owner = owner;
        this.argument = context;
        this.holder = zArr;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        int i = 0;
        ArrayList arrayList = this.apps;
        BaseDialog alertDialog = this.dialog;
        Object obj = this.holder;
        Object obj2 = this.argument;
        Object obj3 = this.state;
        switch (b) {
            case 0:
                SelectionBinding binding = (SelectionBinding) obj3;
                Context context = (Context) obj2;
                boolean[] checks = (boolean[]) obj;
                String str = HomeFragment.PREFS_NAME;
                IntProgression progression = new IntRange( 0, arrayList.size() - 1);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = progression.iterator();
                // collect the positions of the checked apps
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (checks[((Number) next).intValue()]) {
                        arrayList2.add( next );
                    }
                }
                ArrayList arrayList3 = new ArrayList( CollectionUtils.sizeOrDefault( arrayList2, 10 ) );
                int selectedCount = arrayList2.size();
                int index = 0;
                while (index < selectedCount) {
                    Object position = arrayList2.get(index);
                    index++;
                    AppItem appItem = (AppItem) arrayList.get(((Number) position).intValue());
                    String packageName = appItem.packageName;
                    int space = appItem.userIndex;
                    String cloneName = (String) appItem.labelInfo.second;
                    arrayList3.add( new BackupEntry( packageName, space, cloneName == null ? packageName : cloneName ) );
                }
                if (arrayList3.isEmpty()) {
                    Snackbar.make( (LinearLayout) binding.root,  R.string.pbackup_select_app,  Snackbar.LENGTH_SHORT).show();
                } else {
                    alertDialog.dismiss();
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    ArrayList<String> arrayList5 = new ArrayList<>();
                    int[] iArr = new int[arrayList3.size()];
                    for (; i < arrayList3.size(); i++) {
                        BackupEntry entry = (BackupEntry) arrayList3.get(i);
                        arrayList4.add(entry.packageName);
                        arrayList5.add(entry.appName);
                        iArr[i] = entry.space;
                    }
                    Intent intentPutExtra = new Intent( context, BackupRestoreActivity.class ).setAction( "com.garmera.morespace.app.action.BACKUP_VIRTUAL_APPS" ).putStringArrayListExtra( "backup.packages", arrayList4 ).putStringArrayListExtra( "backup.app_names", arrayList5 ).putExtra( "backup.spaces", iArr );
                    this.owner.startActivity(intentPutExtra);
                }
                break;
            default:
                BackupStatus backupStatus = (BackupStatus) obj3;
                String str2 = (String) obj2;
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                String str3 = HomeFragment.PREFS_NAME;
                String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                HomeFragment.logAppEventWithOptions(this.owner, channel, backupStatus, null, str2, 20);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                for (Object obj4 : arrayList) {
                    edit.putBoolean("dismissed_" + ((RecommendedApp) obj4).packageName, true);
                }
                edit.putLong(HomeFragment.RECOMMENDED_NEXT_KEY, System.currentTimeMillis() + backupStatus.longInterval * 3600000L);
                edit.apply();
                alertDialog.dismiss();
                break;
        }
    }
}
