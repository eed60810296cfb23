package com.garmera.morespace.apptransfer.ui;

import com.garmera.morespace.app.BaseActivity;
import com.garmera.morespace.app.MainThreads;

import java.util.concurrent.Executor;

// The backup and restore screen (actions BACKUP_VIRTUAL_APPS and RESTORE_VIRTUAL_APP); it has no content yet and
// backs up or restores nothing.
public final class BackupRestoreActivity extends BaseActivity {

    @Override
    public Executor getBackgroundExecutor() {
        return MainThreads.background;
    }
}
