package com.garmera.morespace.apptransfer.ui;

import android.content.Intent;
import android.os.Bundle;

import com.garmera.morespace.app.AppContext;
import com.garmera.morespace.app.AppTask;
import com.garmera.morespace.app.BaseActivity;
import com.garmera.morespace.app.AppLogger;
import com.garmera.morespace.app.MainThreads;
import com.garmera.morespace.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;

import stubs.engine.CloneEngine;

// The backup and restore screen. BACKUP_VIRTUAL_APPS copies the named clones' packages and data from the engine
// into the app's files/backup/<package>/; RESTORE_VIRTUAL_APP installs every backed-up clone into the engine again,
// with its data, and reports the outcome. Both run on the space's executor, then the screen closes.
public final class BackupRestoreActivity extends BaseActivity {

    @Override
    public Executor getBackgroundExecutor() {
        return MainThreads.background;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        AppTask.instance.executor.execute(() -> {
            int message = "com.garmera.morespace.app.action.RESTORE_VIRTUAL_APP".equals(intent.getAction()) ? restore() : backup(intent);
            runOnUiThread(() -> {
                if (message != 0) {
                    AppContext.showToast(getString(message));
                }
                finish();
            });
        });
    }

    public final int backup(Intent intent) {
        ArrayList<String> packages = intent.getStringArrayListExtra("backup.packages");
        for (String packageName : packages == null ? new ArrayList<String>() : packages) {
            File target = new File(new File(getFilesDir(), "backup"), packageName);
            FilesKt.deleteRecursively(target);
            if (!copy(CloneEngine.apkOf(this, packageName), new File(target, "base.apk"))
                    || !copy(CloneEngine.dataDir(this, packageName), new File(target, "data"))) {
                AppLogger.log("Cannot back up " + packageName);
            }
        }
        return 0;
    }

    public final int restore() {
        File[] backups = new File(getFilesDir(), "backup").listFiles();
        if (backups == null || backups.length == 0) {
            return R.string.pbackup_restore_none;
        }
        try {
            for (File backup : backups) {
                CloneEngine.install(this, new File(backup, "base.apk"));
                if (!copy(new File(backup, "data"), CloneEngine.dataDir(this, backup.getName()))) {
                    return R.string.pbackup_restore_error;
                }
            }
            return R.string.pbackup_restore_success;
        } catch (Exception e) {
            AppLogger.error("Cannot restore", e);
            return R.string.pbackup_restore_error;
        } finally {
            AppTask.instance.reload();
        }
    }

    // Copies a file or a folder; a missing one (a clone without data yet) is nothing to copy.
    public static boolean copy(File from, File to) {
        return !from.exists() || FilesKt.copyRecursively(from, to, true, (file, e) -> OnErrorAction.TERMINATE);
    }
}
