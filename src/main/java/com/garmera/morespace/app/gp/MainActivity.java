/*
 * Sets up remote flags when the activity is created, reacts to the finished fetch, routes incoming
 * intents and plays a one-time focus animation. onCreate installs a defaults map on the
 * FlagRegistry, submits fetch settings on the registry's executor and then calls
 * registerStopListener, which starts a fetch and ties its listener to a headless lifecycle
 * fragment. onConfigFetched takes a completed task and copies chosen remote values into shared
 * preferences, saves a URL through BackupSupport and shows a forced-update dialog when the
 * installed version code is below a remote minimum. The remoteConfig field is assigned in onCreate
 * and read by every later step, so those steps rely on onCreate running first.
 */
package com.garmera.morespace.app.gp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.activity;
import com.garmera.morespace.app.ActivityCallback;
import com.garmera.morespace.app.ActivityHandler;
import com.garmera.morespace.app.AppContext;
import com.garmera.morespace.app.AppTask;
import com.garmera.morespace.app.BackupSupport;
import com.garmera.morespace.app.BaseActivity;
import com.garmera.morespace.app.ByteEquals;
import com.garmera.morespace.app.CollectionUtils;
import com.garmera.morespace.app.DatabaseCompanion;
import com.garmera.morespace.app.ConfigEntry;
import com.garmera.morespace.app.ConfigRunnable;
import com.garmera.morespace.app.ConfigSettings;
import com.garmera.morespace.app.ConfigSettingsBlock;
import com.garmera.morespace.app.ConfigSettingsFactory;
import com.garmera.morespace.app.ConsentCallback;
import com.garmera.morespace.app.ThemePreferences;
import com.garmera.morespace.app.FlagRegistry;
import com.garmera.morespace.app.FocusRunnable;
import com.garmera.morespace.app.HomeFragment;
import com.garmera.morespace.app.IntentCallback;
import com.garmera.morespace.app.IntentRunnable;
import com.garmera.morespace.app.InternalUtils;
import com.garmera.morespace.app.LaunchCounterListener;
import com.garmera.morespace.app.LifecycleFragment;
import com.garmera.morespace.app.AppLogger;
import com.garmera.morespace.app.MapUtils;
import com.garmera.morespace.app.RuntimeFlags;
import com.garmera.morespace.app.SdkUtils;
import com.garmera.morespace.app.SplashScreenHandler;
import com.garmera.morespace.app.StopCallback;
import com.garmera.morespace.app.StopListener;
import com.garmera.morespace.app.StringDecoder;
import com.garmera.morespace.app.StringUtils;
import com.garmera.morespace.app.Task;
import com.garmera.morespace.app.TaskListeners;
import com.garmera.morespace.app.Tracker;
import com.garmera.morespace.app.TrackerEvent;
import com.garmera.morespace.app.ForcedUpdateDialogFragment;
import com.garmera.morespace.app.VersionTracker;
import com.garmera.morespace.app.WindowContext;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class MainActivity extends BaseActivity {

    public static final int FLAG_NONE = 0;

    /**
     * Holds the last data URI that handleIntent sent to the background executor; a later intent
     * carrying an equal URI is not sent again and goes to the observer path instead.
     */
    public Uri pendingUri;

    /**
     * Assigned once in onCreate from FlagRegistry.getInstance(); each reader checks it for null
     * and, if it is null, calls ByteEquals.fail and then throws, so no step here proceeds without
     * it.
     */
    public FlagRegistry remoteConfig;

    /**
     * postFocusAnimation does nothing unless this is true.
     */
    public boolean isResumed;

    /**
     * Latch that limits the focus animation to one posting; postFocusAnimation sets it before
     * posting, and this class never clears it.
     */
    public boolean focusHandled;

    public boolean isConfigLoaded;
    public boolean isAppReady;

    public boolean isUpdateChecked;

    /**
     * Set in onCreate: false on the first creation in the process or when restoring from a bundle;
     * otherwise true only if the launch intent's action equals a decoded constant.
     */
    public boolean launchedFromIcon;

    public boolean isPolicyShown;

    /**
     * Runs on a finished fetch task. On success the remote minimum version is read first, several
     * string values and typed flags are written to one preferences file, a boolean goes to a
     * second file, a URL is passed to BackupSupport, and only after all that is the version
     * compared, so preferences are saved even when the update dialog then appears. On failure the
     * exception message is read and no state changes.
     */
    public static final void onConfigFetched(MainActivity mainActivity, Task task) {
        FlagRegistry flags;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (task.isSuccessful()) {
            Boolean serverAvailable = (Boolean) task.getResult();
            StringDecoder.decode(new byte[]{}, new byte[]{});

            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Read at the start but used only at the end, in the comparison with the installed
            // version code.
            long minimumVersion = flags.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Mode 0 is MODE_PRIVATE; this preferences object is reused below for the editor.
            SharedPreferences storedVersionPrefs = AppContext.instance.context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            storedVersionPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            String sdkServerUrl = flags.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            String flaggedServerUrl = flags.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            String serverId = flags.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            String disableFlagsValue = flags.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // This list is iterated twice: once to find whether any key needs saving, and once to
            // write every key's value.
            Iterable list = (Iterable) CollectionUtils.listOf(new String[]{});

            // Set when any of the listed keys has a value other than its default
            boolean isValueFlag = false;
            // The instanceof/isEmpty guard skips iteration only for an empty Collection; any
            // Iterable that is not a Collection is always iterated.
            if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    flags = mainActivity.remoteConfig;
                    if (flags == null) {
                        ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The scan stops at the first key whose lookup type is nonzero, so a single
                    // such key is enough to open the editor below.
                    if (flags.lookup(key).type != 0) {
                        isValueFlag = true;
                        break;
                    }
                }
            }
            // The editor is opened only if at least one of the four strings is non-blank or a
            // listed key had a nonzero type. For example, with all four blank and every type 0,
            // nothing is written to this file and no tracker event fires.
            if (!StringUtils.isBlank(sdkServerUrl) || !StringUtils.isBlank(flaggedServerUrl)
                    || !StringUtils.isBlank(serverId) || !StringUtils.isBlank(disableFlagsValue)
                    || isValueFlag) {

                SharedPreferences.Editor editor = storedVersionPrefs.edit();
                // Each blank string is skipped, so a blank remote value never overwrites a value
                // already stored under that key.
                if (!StringUtils.isBlank(sdkServerUrl)) {
                    editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkServerUrl);
                }
                if (!StringUtils.isBlank(flaggedServerUrl)) {
                    editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), flaggedServerUrl);
                }
                if (!StringUtils.isBlank(serverId)) {
                    editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), serverId);
                }
                if (!StringUtils.isBlank(disableFlagsValue)) {
                    editor.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), disableFlagsValue);
                }
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    String stringValue = (String) iterator2.next();
                    // Known keys are stored as booleans, one as a string, everything else as a long
                    boolean booleanKey;
                    // The switch picks a case by hash, and equals then confirms an exact match,
                    // because different strings can share a hash; a hash hit that fails equals
                    // leaves booleanKey false, so the key is stored as a long.
                    switch (stringValue.hashCode()) {
                        case -1155326745:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -1118046204:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -1073307401:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -1001108138:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -390869434:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case -194139190:
                            // A match here writes a string and continues, skipping the shared
                            // boolean/long write after the switch; a hash collision that fails
                            // equals drops to the long path.
                            if (stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                flags = mainActivity.remoteConfig;
                                if (flags == null) {
                                    ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                editor.putString(stringValue, flags.getString(stringValue));
                                continue;
                            }
                            booleanKey = false;
                            break;
                        case -159652870:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 821971879:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 845481977:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 1066826230:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 1698699240:
                            booleanKey = stringValue.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        default:
                            booleanKey = false;
                            break;
                    }
                    flags = mainActivity.remoteConfig;
                    if (flags == null) {
                        ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The value is read with the getter that matches the type chosen above, so the
                    // stored preference type matches how the key was classified.
                    if (booleanKey) {
                        editor.putBoolean(stringValue, flags.getBoolean(stringValue));
                    } else {
                        editor.putLong(stringValue, flags.getLong(stringValue));
                    }
                }
                // apply queues the write to disk asynchronously and returns at once, unlike
                // commit.
                editor.apply();
                // A tracker event is sent only when RuntimeFlags.isEnabled() is false; when it is
                // true, only decoding calls run.
                if (RuntimeFlags.isEnabled()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    TrackerEvent event = CollectionUtils.createEvent();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Tracker.track(event);
                }
            }
            // This second preferences file is written on every successful fetch, whether or not
            // the first file was updated.
            SharedPreferences liveSyncPrefs = AppContext.instance.context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SharedPreferences.Editor liveSyncEditor = liveSyncPrefs.edit();
            String groupUpdatedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            flags = mainActivity.remoteConfig;
            if (flags == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // The remote boolean is stored under a key decoded just above; the chained apply
            // writes it.
            liveSyncEditor.putBoolean(groupUpdatedKey,
                    flags.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))).apply();
            liveSyncEditor.apply();

            FlagRegistry groupsFlagRegistry = mainActivity.remoteConfig;
            if (groupsFlagRegistry == null) {
                ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            String groupsServerUrl = groupsFlagRegistry.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // The activity and the URL read just above are passed to BackupSupport.save on every
            // successful fetch.
            BackupSupport.save(mainActivity, groupsServerUrl);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // getVersionCode returns 0 when the package lookup fails, so with a remote minimum of
            // 5 the comparison 0 < 5 would show the dialog.
            long installedVersion = mainActivity.getVersionCode();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Example: installed 41 and minimum 42 shows the dialog and returns; installed 42
            // falls through. A minimum of -1 is below any non-negative version code, so it never
            // shows the dialog.
            if (installedVersion < minimumVersion) {
                FlagRegistry sdkFlagRegistry = mainActivity.remoteConfig;
                if (sdkFlagRegistry == null) {
                    ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                String updateMessage = sdkFlagRegistry.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mainActivity.showUpdateScreen(updateMessage);
                return;
            }
            // Both remaining branches only decode and return; the -1 check changes no state.
            if (minimumVersion == -1L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // There is no retry here; the exception is read only for its message.
        Throwable failure = task.getException();
        if (failure != null) {
            failure.getMessage();
        }
    }

    /**
     * A deep link is sent to AppTask's executor only if the intent has data, its action equals a
     * decoded constant, the data differs from pendingUri, and its type equals one of two decoded
     * constants. Any other intent, including a null one, is handed to an IntentCallback registered
     * through observe with this activity.
     */
    public final void handleIntent(Intent intent) {
        // A null intent gives null data, so canHandleDeepLink stays false and the observer path
        // receives the null intent.
        Uri intentData = intent == null ? null : intent.getData();
        boolean canHandleDeepLink = false;
        if (intentData != null) {
            String intentAction = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (intentAction.equals(intent.getAction())) {
                if (!intentData.equals(pendingUri)) {
                    String intentType = intent.getType();
                    String type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (type.equals(intentType) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intentType)) {
                        canHandleDeepLink = true;
                    }
                }
            }
        }
        if (canHandleDeepLink) {
            // pendingUri is recorded before the runnable is queued, so an equal URI arriving while
            // the work is still running is not dispatched a second time.
            this.pendingUri = intentData;
            AppTask appTask = AppTask.instance;
            appTask.executor.execute(new IntentRunnable(this, intentData, intent, appTask, (byte) 1));
            return;
        }
        AppTask appTask = AppTask.instance;
        appTask.listener.observe(this,
                new IntentCallback(this, appTask, intent, (byte) 0));
    }

    /**
     * Starts a remote fetch and attaches a StopListener that runs an ActivityCallback on the main
     * executor. A weak reference to the same listener is also registered with a StopCallback kept
     * by a headless LifecycleFragment, and flushIfComplete then runs last so a task that already
     * finished still reaches its queued listeners.
     */
    public final void registerStopListener() {
        FlagRegistry sdkConfig;

        sdkConfig = this.remoteConfig;
        if (sdkConfig == null) {
            ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Task fetchTask = sdkConfig.fetch();
        ActivityCallback bridgeStopCallback = new ActivityCallback(this, (byte) 15);
        StopListener stopListener = new StopListener(TaskListeners.mainExecutor, bridgeStopCallback);
        // The listener is queued before flushIfComplete runs, so it is in the queue when a
        // finished task is flushed.
        fetchTask.listenerQueue.add(stopListener);
        FragmentManager fragmentManager = getSupportFragmentManager();
        WeakHashMap fragmentHostMap = LifecycleFragment.fragmentMap;
        // fragmentMap is a WeakHashMap keyed by activity with WeakReference values, so this cache
        // keeps neither the activity nor the fragment alive.
        Reference cachedReference = (WeakReference) fragmentHostMap.get(this);
        LifecycleFragment taskFragment;

        // A missing entry or a cleared reference both fall back to looking up the fragment by its
        // tag.
        if (cachedReference == null || (taskFragment = (LifecycleFragment) cachedReference.get()) == null) {
            try {
                taskFragment = (LifecycleFragment) fragmentManager.findFragmentByTag("SLifecycleFragmentImpl");
            } catch (ClassCastException ex) {
                AppLogger.error("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", ex);
                return;
            }

            // A fragment that is absent or already marked for removal is replaced;
            // commitAllowingStateLoss lets the add succeed even after the activity's state has
            // been saved.
            if (taskFragment == null || taskFragment.pendingRemoval) {
                taskFragment = new LifecycleFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(taskFragment, "SLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            fragmentHostMap.put(this, new WeakReference<>(taskFragment));
        }

        StopCallback stopCallback;
        // Locking the fragment makes the look-up-or-create of the callback atomic, so two callers
        // cannot each create a StopCallback for the same fragment.
        synchronized (taskFragment) {
            Object rawCallback = taskFragment.callbackHolder.callbacks.get("TaskOnStopCallback");
            stopCallback = StopCallback.class.cast(rawCallback);
            if (stopCallback == null) {
                stopCallback = new StopCallback(taskFragment);
            }
        }

        // The listener list is guarded by its own lock, and it stores a weak reference so this
        // callback does not keep the listener alive.
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(stopListener));
        }

        fetchTask.flushIfComplete();
    }

    /**
     * On API 28 and later the long version code is read through PackageInfoCompat; earlier
     * releases use the int versionCode widened to long. A missing package returns 0.
     */
    public final long getVersionCode() {
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            String pkgName = getPackageName();
            PackageInfo info = pm.getPackageInfo(pkgName, 0);
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.P) {
                return PackageInfoCompat.getLongVersionCode(info);
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.getMessage();
            return 0L;
        }
    }

    /**
     * Posts the focus animation only when the activity is resumed, the latch is still clear and
     * the decor view has window focus. The latch is set before posting, so later focus events
     * never post again.
     */
    public final void postFocusAnimation() {
        View decorView;
        if (!this.isResumed || this.focusHandled) {
            return;
        }
        if (!getWindow().getDecorView().hasWindowFocus()) {
            return;
        }
        this.focusHandled = true;
        decorView = getWindow().getDecorView();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // postOnAnimation runs the FocusRunnable on the next animation frame, not immediately.
        decorView.postOnAnimation(new FocusRunnable(decorView, this));
    }

    /**
     * The framework onCreate is called here, not directly from the onCreate override. Two
     * ConsentCallback observers with tags 0 and 1 are then attached to the same version live data,
     * both bound to this activity's lifecycle.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseCompanion holder = VersionTracker.instanceHolder;
        ((VersionTracker) holder.get()).versionLiveData.observe(this, new ConsentCallback(this, (byte) 0));
        ((VersionTracker) holder.get()).versionLiveData.observe(this, new ConsentCallback(this, (byte) 1));
    }

    /**
     * Shows the forced-update dialog built from the remote message, using the support fragment
     * manager and a decoded tag.
     */
    public final void showUpdateScreen(String updateMessage) {
        ForcedUpdateDialogFragment.create(updateMessage).show(getSupportFragmentManager(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        activity.onCreate(this);
        // These boxed longs are reused as defaults in the map below: l is 1, l2 is 45 and l3 is
        // 60.
        Long l = 1L;
        Long l2 = 45L;
        Long l3 = 60L;
        boolean freshLaunch = ThemePreferences.isFirstLaunch;
        ThemePreferences.isFirstLaunch = false;

        // On API 31 and later SplashScreenHandler is used; older releases use the base
        // ActivityHandler.
        ActivityHandler splashHandler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new SplashScreenHandler(this) : new ActivityHandler(this);
        splashHandler.applyPostSplashTheme();
        if (freshLaunch) {
            // Listeners are attached only on the first creation in the process, not on later
            // creations.
            splashHandler.attachListeners(new WindowContext((byte) 9));
        }
        performCreate(bundle);
        // HomeFragment is added only when there is no saved state; on restore the fragment manager
        // rebuilds the existing one, so this avoids adding a duplicate.
        if (bundle == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();

        boolean restoredInstance = bundle != null;
        boolean launchedByIcon;
        // A fresh launch or a restored instance skips the intent check and leaves launchedFromIcon
        // false.
        if (freshLaunch || restoredInstance) {
            launchedByIcon = false;
        } else {
            Intent intent = getIntent();
            launchedByIcon = ByteEquals.areEqual(intent != null ? intent.getAction() : null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.launchedFromIcon = launchedByIcon;

        ((VersionTracker) VersionTracker.instanceHolder.get()).versionLiveData.observe(this,
                new LaunchCounterListener(this, freshLaunch));

        FlagRegistry flags = FlagRegistry.getInstance();
        this.remoteConfig = flags;

        // Defaults are the values the registry returns for a key that has no fetched value; one of
        // them is the installed version code.
        Map configMap = MapUtils.buildMap(
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(getVersionCode())),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l3),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 300L),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l3),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l2),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 1500L),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 120L),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l2),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 600L),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), l),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), 210L),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                SdkUtils.createNamed(Boolean.TRUE, StringDecoder.decode(new byte[]{}, new byte[]{})),
                SdkUtils.createNamed(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                SdkUtils.createNamed(2L, StringDecoder.decode(new byte[]{}, new byte[]{})));
        FlagRegistry flags2 = this.remoteConfig;
        if (flags2 == null) {
            ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Defaults are set before the settings are submitted and before the fetch starts, so reads
        // made before the fetch finishes return these values.
        flags2.setDefaults(configMap);
        ConfigSettings fetchSettings = ConfigSettingsFactory.build(new ConfigSettingsBlock((byte) 9));
        FlagRegistry flags3 = this.remoteConfig;
        if (flags3 == null) {
            ByteEquals.fail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Executor cfgExecutor = flags3.executor;
        // ConfigRunnable applies fetchSettings to the registry on the registry's own executor, not
        // on the main thread.
        InternalUtils.submitCallable(new ConfigRunnable(flags3, fetchSettings, (byte) 1), cfgExecutor);

        // Called last, after remoteConfig is assigned, because registerStopListener dereferences
        // it at once to start the fetch.
        this.registerStopListener();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Each intent delivered to the running activity goes through handleIntent, so its
        // deep-link checks and pendingUri de-duplication apply.
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers the animation; losing focus does nothing extra here.
        if (hasFocus) {
            this.postFocusAnimation();
        }
    }

    @Override
    public final Executor getBackgroundExecutor() {
        return AppTask.instance.executor;
    }
}
