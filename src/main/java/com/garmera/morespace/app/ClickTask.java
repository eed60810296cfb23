/*
 * Packs many unrelated background jobs into one Runnable, so one object type can be handed to
 * executors, handlers and view animation queues. A constructor fixes taskType and fills up to
 * three untyped payload slots. run() switches on taskType, casts the slots to the types that job
 * expects and performs it, so each creator must fill the slots in the layout its case reads. The
 * jobs cover WorkManager component toggling and work startup, app-list sectioning, Glide icon
 * loading, billing calls, event collectors, and analytics events, properties, app instance ids and
 * the upload queue. The fling case re-posts this same object, and the thread-guard case writes its
 * outcome back into payload3 for the caller to read.
 */
package com.garmera.morespace.app;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.BillingResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.revenuecat.purchases.PurchaseParams;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

import org.chromium.net.InlineExecutionProhibitedException;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several unrelated tasks; taskType selects which one and the payloads hold its arguments.
public final class ClickTask implements Runnable {
    /**
     * Selects the branch of run(). Any value without its own case, including negative bytes, falls
     * to the default job-finishing branch.
     */
    public final byte taskType;

    /**
     * Untyped argument slots whose meaning depends on taskType. They are not final because case 4
     * stores its outcome back into payload3 after running.
     */
    public Object payload1;
    public Object payload2;
    public Object payload3;

    /**
     * Leaves all three payloads null. The caller must assign the slots its taskType reads before
     * run(), or the casts in run() see null.
     */
    public ClickTask(byte type) {
        this.taskType = type;
    }

    /**
     * Thread-guard job: run() executes the runnable only when called on a thread other than the
     * given one; otherwise it records an exception in payload3.
     */
    public ClickTask(Runnable runnable, Thread thread) {
        this.taskType = 4;
        this.payload1 = runnable;
        this.payload2 = thread;
    }

    /**
     * Animation job: run() applies the handler's view animation setup to the view and then starts
     * the animator.
     */
    public ClickTask(View view, AnimationConfig config, ActivityHandler activityHandler, ValueAnimator animator) {
        this.taskType = 12;
        this.payload1 = view;
        this.payload2 = activityHandler;
        this.payload3 = animator;
    }

    /**
     * Blocking app instance id request. The AtomicReference doubles as the monitor a waiting
     * thread sleeps on, and requireNonNull makes a null client fail here rather than inside run().
     */
    public ClickTask(MeasurementClient client, AtomicReference reference, AppInfo sessionInfo) {
        this.taskType = 26;
        this.payload1 = reference;
        this.payload2 = sessionInfo;
        this.payload3 = Objects.requireNonNull(client);
    }

    /**
     * Takes payload3 first, then payload1 and payload2, so the argument order differs from the
     * field numbering. Mixing this up with the five-argument overload puts values in the wrong
     * slots, which only surfaces as a ClassCastException in run().
     */
    public ClickTask(Object payload3, Object payload1, Object payload2, byte type) {
        this.taskType = type;
        this.payload3 = payload3;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }
    /**
     * Stores the three values in field order: payload1, payload2, payload3.
     */
    public ClickTask(Object payload1, Object payload2, Object payload3, byte type, boolean flag) {
        this.taskType = type;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    /**
     * Callback variant of the app instance id lookup. It reads AppInfo from payload1, the
     * ResultCallback from payload2 and the client from payload3, and replies through the finally
     * block.
     */
    private void fetchAppInstanceIdAndCallback() {
        ResultCallback callback = (ResultCallback) payload2;
        MeasurementClient client = (MeasurementClient) payload3;
        // Stays null on consent denial, a missing service, a null service reply or a
        // RemoteException, and that null is then what the callback receives.
        String result = null;
        AnalyticsServices services = (AnalyticsServices) client.host;
        try {
            AnalyticsSettings settings = services.settings;
            AnalyticsServices.requireComponent(settings);
            boolean hasConsent = settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
            AnalyticsLogger logger = services.logger;
            // Without analytics storage consent, the cached id is cleared from both the identity
            // manager and the persisted preference, so no stale id remains stored.
            if (!hasConsent) {
                AnalyticsServices.requireReady(logger);
                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                IdentityManager manager = services.identityManager;
                AnalyticsServices.requireLifecycle(manager);
                manager.appInstanceId.set(null);
                AnalyticsServices.requireComponent(settings);
                settings.appInstanceIdPref.set(null);
            } else {
                try {
                    AppInfo info = (AppInfo) payload1;
                    MeasurementService serviceImpl = client.service;
                    // A null service means no remote measurement connection is available, and the
                    // request is only logged as failed.
                    if (serviceImpl != null) {
                        result = serviceImpl.getAppInstanceId(info);
                        // A null reply leaves the cached id untouched. Only a non-null id
                        // overwrites both the in-memory copy and the preference copy.
                        if (result != null) {
                            IdentityManager manager2 = services.identityManager;
                            AnalyticsServices.requireLifecycle(manager2);
                            manager2.appInstanceId.set(result);

                            AnalyticsServices.requireComponent(settings);
                            settings.appInstanceIdPref.set(result);
                        }
                        // Reached whether or not the returned id was null, after each remote call
                        // that did not throw.
                        client.onServiceUsed();
                    } else {
                        AnalyticsServices.requireReady(logger);
                        logger.error.log("Failed to get app instance id");
                    }
                } catch (RemoteException e) {
                    AnalyticsServices.requireReady(logger);
                    logger.error.logWithArg(e, "Failed to get app instance id");
                }
            }
        } finally {
            // The finally block sends the result to the callback even after a caught
            // RemoteException or an early failure in the try block.
            MeasurementUtils utils = services.utils;
            AnalyticsServices.requireComponent(utils);
            utils.sendString(result, callback);
        }
    }

    /**
     * Synchronous variant for a caller waiting on the AtomicReference. It fills the reference and
     * then notifies on the reference's own monitor, which the waiting caller must also hold while
     * calling wait().
     */
    private void fetchAppInstanceIdBlocking() {
        AtomicReference result = (AtomicReference) payload1;
        // Holding this monitor is required for the notify() below; without it, notify() throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                MeasurementClient client = (MeasurementClient) payload3;
                AnalyticsServices services = (AnalyticsServices) client.host;
                AnalyticsSettings settings = services.settings;
                AnalyticsServices.requireComponent(settings);
                if (!settings.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AnalyticsLogger logger = services.logger;
                    AnalyticsServices.requireReady(logger);
                    logger.debug.log("Analytics storage consent denied; will not get app instance id");
                    IdentityManager manager = services.identityManager;
                    AnalyticsServices.requireLifecycle(manager);
                    manager.appInstanceId.set(null);
                    AnalyticsServices.requireComponent(settings);
                    settings.appInstanceIdPref.set(null);
                    // On consent denial, null is published to the waiter.
                    result.set(null);
                } else {
                    MeasurementService serviceImpl = client.service;
                    if (serviceImpl == null) {
                        AnalyticsServices.requireReady(services.logger);
                        services.logger.error.log("Failed to get app instance id");
                        // Returning inside try still runs the finally block, so the waiter is
                        // woken with the reference left as it was.
                        return;
                    }

                    try {
                        // The reply is stored before it is checked, so the waiter sees a null
                        // reply too; only a non-null id is cached.
                        result.set(serviceImpl.getAppInstanceId((AppInfo) payload2));
                        String str = (String) result.get();
                        if (str != null) {
                            IdentityManager manager = services.identityManager;
                            AnalyticsServices.requireLifecycle(manager);
                            manager.appInstanceId.set(str);

                            AnalyticsServices.requireComponent(settings);
                            settings.appInstanceIdPref.set(str);
                        }
                        client.onServiceUsed();
                    } catch (RemoteException e) {
                        AnalyticsServices.requireReady(services.logger);
                        services.logger.error.logWithArg(e, "Failed to get app instance id");
                    }

                }
            } finally {
                // notify() wakes one thread waiting on the reference. It sits in finally so that
                // an exception does not leave the caller blocked.
                result.notify();
            }
        }
    }

    @Override
    public void run() {
        // Each case casts the payload slots to the types its creator stored, so a mismatch
        // surfaces as a ClassCastException at the cast.
        switch (taskType) {
            case 0: {
                Runnable task = (Runnable) payload1;
                try {
                    task.run();
                } finally {
                    // Queued from finally, so the follow-up ReloadTask is scheduled even when the
                    // task throws; that exception still propagates after queuing.
                    MainThreads.io.execute(new ReloadTask(this, (byte) 1));
                }
                return;
            }
            case 1: {
                BroadcastReceiver.PendingResult cb = (BroadcastReceiver.PendingResult) payload3;
                Context context = (Context) payload2;
                Intent intent = (Intent) payload1;
                try {
                    // A missing extra reads as false, so an intent that omits a flag disables that
                    // constraint proxy component.
                    boolean batteryNotLowStatue = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingStatue = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowStatue = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStatueStatue = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    // Each of the four WorkManager constraint proxy components is enabled or
                    // disabled to match its own flag.
                    ComponentHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLowStatue);
                    ComponentHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryChargingStatue);
                    ComponentHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLowStatue);
                    ComponentHelper.setComponentEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkStatueStatue);
                } finally {
                    // finish() ends the pending broadcast result. Being in finally, it runs even
                    // if a component toggle throws, so the broadcast is not left pending.
                    cb.finish();
                }
                return;
            }
            case 2: {
                CoordinatorLayout parent = (CoordinatorLayout) payload1;
                ScrollingHeaderBehavior appBarBehavior = (ScrollingHeaderBehavior) payload3;
                View child = (View) payload2;
                // A null child or a cleared scroller ends the fling loop without calling
                // onFlingFinished.
                if (child != null && appBarBehavior.scroller != null) {
                    OverScroller scroller = appBarBehavior.scroller;

                    // computeScrollOffset() advances the scroller to the current time and returns
                    // true while the fling is still moving.
                    if (scroller.computeScrollOffset()) {
                        appBarBehavior.setHeaderOffset(parent, child, appBarBehavior.scroller.getCurrY());
                        // Re-posting this same task for the next animation frame repeats the step
                        // until the scroller stops.
                        child.postOnAnimation(this);
                    } else {
                        appBarBehavior.onFlingFinished(parent, (AppBarLayout) child);
                        // After the fling, a lift-on-scroll bar is lifted exactly when the header
                        // offset is negative; for example, -40 lifts it and 0 lowers it.
                        if (((AppBarLayout) child).isLiftOnScroll()) {
                            ((AppBarLayout) child).setLifted(appBarBehavior.offset < 0);
                        }
                    }
                }
                return;
            }
            case 3: {
                InstalledAppsLoader loader = (InstalledAppsLoader) payload3;
                // postValue hands each value to the main thread, so this case may run on a
                // background thread.
                loader.appList.postValue((ArrayList<PackageData>) payload1);
                loader.filteredList.postValue((ArrayList<PackageData>) payload2);
                loader.visibilityState.postValue(null);
                loader.loadingState.postValue(false);

                loader = (InstalledAppsLoader) payload3;
                Map<String, List<PackageData>> groupedData = loader.appsByGroup;

                // Flat list mixing SectionHeader entries and PackageData items. It is posted
                // through errorState once all groups are processed; the capacity is only a sizing
                // hint.
                List<Object> data = new ArrayList<>(groupedData.size());
                List<String> groups = new ArrayList<>(groupedData.keySet());
                // Groups are sorted by the natural String order of their keys, then the host key
                // is moved to the front if present. For example, keys b, host, a become host, a,
                // b.
                Collections.sort(groups);

                if (groups.remove(InstalledAppsLoader.HOST_KEY)) {
                    groups.add(0, InstalledAppsLoader.HOST_KEY);
                }

                Collator collator = Collator.getInstance(Locale.getDefault());
                // Ensures the shared header for non-host groups is added once, before the first
                // non-host group that still has items.
                boolean isOtherTitleAdded = false;
                for (String groupName : groups) {
                    List<PackageData> group = groupedData.get(groupName);
                    // Absent or empty groups add nothing, not even a header.
                    if (group == null || group.isEmpty()) {
                        continue;
                    }

                    List<PackageData> items = new ArrayList<>(group.size());
                    for (PackageData item : group) {
                        // Outside the host group, apps flagged as system or as updated system apps
                        // are dropped; the host group keeps every entry.
                        if (!InstalledAppsLoader.HOST_KEY.equals(groupName) &&
                                (((item.packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
                                        ((item.packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0))) {
                            continue;
                        }

                        items.add(item);
                    }

                    // A group filtered down to nothing is skipped, so no header appears without
                    // items below it.
                    if(items.isEmpty()) {
                        continue;
                    }

                    // Items are sorted with the comparator built on the Collator for the default
                    // locale.
                    Collections.sort(items, new CollatorComparator(collator, (byte) 2));

                    if (InstalledAppsLoader.HOST_KEY.equals(groupName)) {
                        // TextUtils.isEmpty(null) is true, so the host header is added whenever
                        // the host group has items.
                        if (TextUtils.isEmpty(null)) {
                            String title = AppContext.instance.context.getString(
                                    NPFog.decode(2144586628));
                            data.add(new SectionHeader(title));
                        }
                        data.addAll(items);
                    } else {
                        if (TextUtils.isEmpty(null)) {
                            if (!isOtherTitleAdded) {
                                data.add(new SectionHeader(AppContext.instance.context.getString(
                                        NPFog.decode(2144586629))));
                                isOtherTitleAdded = true;
                            }
                            // Each non-host group also gets a header carrying its own group name,
                            // placed directly before its items.
                            data.add(new SectionHeader(groupName));
                        }

                        data.addAll(items);
                    }
                }
                ((InstalledAppsLoader) payload3).errorState.postValue(data);
                return;
            }
            case 4:
                // On the forbidden thread the runnable is not run. Instead the exception is left
                // in payload3 for the caller to inspect.
                if (Thread.currentThread() == (Thread) payload2) {
                    payload3 = new InlineExecutionProhibitedException();
                } else {
                    ((Runnable) payload1).run();
                }
                return;
            case 5: {
                boolean success = true;
                try {
                    // Blocks until the future completes. If get() is interrupted or the future
                    // failed, success keeps its initial value of true.
                    success = (Boolean) ((SettableFuture) payload3).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((WorkCompletionListener) payload1).onComplete((String) payload2, success);
                return;
            }
            case 6: {
                Object[] arrayOfObjects = new Object[1];
                ReportSender retry = (ReportSender) payload3;
                // Sends the report first, then resets the dropped-event counter, then sleeps for
                // the backoff delay before the task returns.
                retry.sendReport((SessionReport) payload1, (CompletionSource) payload2);
                ((AtomicInteger) retry.onDemandCounter.droppedCount).set(0);
                // The base delay is one minute divided by the allowed rate; for example,
                // ratePerMinute 10 gives 6000 ms.
                double delayInMillis = 60000.0 / retry.ratePerMinute;
                // Exponential backoff: the delay is scaled by base raised to the retry step and
                // capped at one hour. With base 2 and 6000 ms, step 3 gives 48000 ms, while step
                // 10 gives 6144000 ms and is capped to 3600000.
                delayInMillis = Math.min(3600000.0D, Math.pow(retry.base, retry.retryStep()) * delayInMillis);
                Locale locale = Locale.US;
                arrayOfObjects[0] = delayInMillis / 1000.0;
                String.format(locale, "", arrayOfObjects);
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                // The cast truncates fractional milliseconds before sleeping. An interrupt ends
                // the sleep early and the task simply returns.
                long timeInMillis = (long) delayInMillis;
                try {
                    Thread.sleep(timeInMillis);
                } catch (InterruptedException e) {
                }
                return;
            }
            case 7: {
                // Runs the callable on the current thread and posts a DispatchTask to the handler,
                // so delivery happens on the handler's looper.
                Callable toCall = (Callable) payload1;
                ResultHolder taskCompletionSource = (ResultHolder) payload2;
                Handler handler = (Handler) payload3;
                Object result = null;
                try {
                    result = toCall.call();
                } catch (Exception e) {
                }
                // Deliver the result (null on failure) through the handler
                handler.post(new DispatchTask(taskCompletionSource, result, (byte) 12));
                return;
            }
            // Moves the work with id payload2 into foreground execution, using the given
            // ForegroundInfo, through WorkManager's processor.
            case 8:
                ((WorkManagerImpl) this.payload1).getProcessor().startForeground((String) this.payload2, (ForegroundInfo) this.payload3);
                return;
            case 9: {
                ItemDatabase self = (ItemDatabase) this.payload3;

                // The transaction begins before the try, so endTransaction in finally is only
                // reached once beginTransaction has succeeded.
                SQLiteDatabase db = self.openHelper.getWritableDatabase();
                db.beginTransaction();

                String targetModule = (String) payload1;
                // A null module or key becomes "#", because SQLiteDatabase rejects null selection
                // arguments.
                if (targetModule == null) {
                    targetModule = "#";
                }
                String targetKey = (String) payload2;
                if (targetKey == null) {
                    targetKey = "#";
                }

                try {
                    // Deletes every row matching both module and key; matching no rows is not an
                    // error.
                    db.delete("items", " _module = ? and _key = ?", new String[] {targetModule, targetKey});

                    // Without this mark, endTransaction rolls the delete back, which is also what
                    // happens when delete throws.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return;
            }
            case 10: {
                WorkSpec workSpec = ((WorkDatabase) payload1).workSpecDao().getWorkSpec((String) payload2);

                // A missing spec or one without constraints ends the task, and nothing is recorded
                // for it.
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }

                // The map, the set and the tracker update change together under the dispatcher's
                // lock. The tracker receives the whole tracked set after the new spec is added.
                synchronized (((TrackedWorkDispatcher) payload3).lock) {
                    ((TrackedWorkDispatcher) payload3).specsById.put((String) payload2, workSpec);
                    ((TrackedWorkDispatcher) payload3).trackedSpecs.add(workSpec);
                    ((TrackedWorkDispatcher) payload3).tracker.update(((TrackedWorkDispatcher) payload3).trackedSpecs);
                }
                return;
            }
            case 11: {
                AppItem item = (AppItem) payload2;
                View view = (View) payload1;
                try {
                    Context context = view.getContext();
                    // The first request downloads the icon and yields it as a file.
                    // Integer.MIN_VALUE is Glide's original-size marker.
                    RequestBuilder fileBuilder = Glide.with(context)
                            .downloadOnly()
                            .load(item.getIcon());
                    fileBuilder.getClass();
                    FutureTarget listener = fileBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    // get() blocks until the download ends, and Glide rejects this call on the
                    // main thread, so this case must run on a background thread.
                    File file = (File) listener.get();

                    context = view.getContext();
                    RequestBuilder builder = Glide.with(context)
                            .asBitmap()
                            .load(file);
                    builder.getClass();
                    // Decodes the downloaded file into a bitmap requested at 256 by 256 pixels,
                    // again blocking until it is ready.
                    FutureTarget listenerNew = builder.submit(256, 256);
                    Bitmap bitmap = (Bitmap) listenerNew.get();

                    // Records the package with the label in payload3, the bitmap and the user
                    // index, then queues a ViewTask for the view.
                    HiddenAppsSet.add(view.getContext(), item.packageInfo.packageName, (String) payload3, bitmap, item.userIndex);

                    MainThreads.io.execute(new ViewTask(view, (byte) 1));
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Objects.requireNonNull(e.getMessage());
                }
                return;
            }
            case 12:
                // The handler's view animation setup is applied first, and only then is the
                // animator started.
                ViewAnimations.apply((View) payload1, (ActivityHandler) payload2);
                ((ValueAnimator) payload3).start();
                return;
            case 13: {
                SettableFuture future = (SettableFuture) payload2;
                WorkRunner runner = (WorkRunner) payload3;
                try {
                    // Blocks until the preceding step has completed
                    ((SettableFuture) payload1).get();
                    // The worker's own future is both kept on runner.resultFuture and chained into
                    // the outer future, so the outer future completes when the work does.
                    future.setFuture(runner.resultFuture = runner.worker.startWork());
                } catch (Throwable throwable) {
                    // A failure of the preceding step or of startWork() becomes the outer future's
                    // exception, and no work is started.
                    future.setException(throwable);
                }
                return;
            }
            case 14: {
                FragmentCallback callback = (FragmentCallback) payload1;
                LifecycleHost host = (LifecycleHost) payload3;
                // Replays, in order, the lifecycle events the host has already reached. For
                // example, state 3 calls onCreate, onStart and onResume, while state 0 calls
                // nothing.
                if (host.state > 0) {
                    Bundle bundle = (Bundle) host.savedState;
                    // onCreate gets the saved sub-bundle stored under the key in payload2, or null
                    // when the host has no saved state.
                    callback.onCreate(bundle != null ? bundle.getBundle((String) payload2) : null);
                }
                if (host.state >= 2) {
                    callback.onStart();
                }
                if (host.state >= 3) {
                    callback.onResume();
                }
                if (host.state >= 4) {
                    callback.onStop();
                }
                return;
            }
            case 15: {
                BillingConnection connection = (BillingConnection) payload1;
                com.revenuecat.purchases.google.usecase.a useCase = (com.revenuecat.purchases.google.usecase.a) payload2;
                LifecycleState state = (LifecycleState) payload3;
                // Reports a fixed error result: it is logged on the connection, then handed to the
                // use case together with the request held by the state.
                BillingResult billingResult = BillingResults.ERROR_RESULT;
                connection.logResult(24, 4, billingResult);
                useCase.d(billingResult, state.request);
                return;
            }
            case 16: {
                String eventBase = (String) payload1;
                // A null or empty event name ends the task without calling any collector.
                if (TextUtils.isEmpty(eventBase)) {
                    return;
                }

                String paramsStr = (String) payload2;
                String eventName = eventBase.toLowerCase();
                JSONObject params;
                // Missing parameters become an empty JSON object, but malformed JSON drops the
                // event entirely.
                if (TextUtils.isEmpty(paramsStr)) {
                    params = new JSONObject();
                } else {
                    try {
                        params = new JSONObject(paramsStr);
                    } catch (JSONException jsonException) {
                        return;
                    }
                }

                EventCollector[] colls = (EventCollector[]) payload3;
                // Collectors are tried in array order, each on its own executor, and this thread
                // waits for each answer. The first collector that returns true stops the loop; a
                // failed or interrupted collector counts as false.
                for (EventCollector coll : colls) {
                    FutureTask<Boolean> task = new FutureTask<Boolean>(
                            new CollectorTask(coll, eventName, params, (byte) 2));
                    coll.getExecutor().execute(task);
                    try {
                        if (task.get()) {
                            return;
                        }
                    } catch (ExecutionException exception) {
                    } catch (InterruptedException interruptedException) {
                    }
                }
                return;
            }
            case 17:
                // Hands the product query and the listener for its result to BillingWrapper's
                // static helper.
                BillingWrapper.queryProducts((BillingWrapper) payload1, (ProductQuery) payload2, (ProductQueryListener) payload3);
                return;
            // The next two cases pass a lifecycle state or purchase parameters, together with the
            // use case, to BillingWrapper's static helpers.
            case 18:
                BillingWrapper.runWithState((BillingWrapper) payload1, (LifecycleState) payload2, (com.revenuecat.purchases.google.usecase.a) payload3);
                return;
            case 19:
                BillingWrapper.runWithParams((BillingWrapper) payload1, (PurchaseParams) payload2, (com.revenuecat.purchases.google.usecase.a) payload3);
                return;
            case 20: {
                Bundle params = (Bundle) payload2;
                ServiceRef ref = (ServiceRef) payload1;
                CallbackBinder callback = (CallbackBinder) payload3;
                try {
                    // A null connector ends the task with a NullPointerException, which the
                    // RemoteException handler below does not catch.
                    ServiceConnector connector = ref.connector;
                    if (connector == null) {
                        throw null;
                    }
                    RemoteService service = (RemoteService) connector.service;
                    // When no service is bound, nothing is sent and the callback is not called
                    // from here.
                    if (service != null) {
                        BaseProxy proxy = (RemoteServiceProxy) service;
                        Parcel parcel = proxy.obtainData();
                        // Follows the AIDL layout for a nullable Parcelable argument: 1 marks a
                        // present Bundle, followed by its contents and then the callback binder.
                        parcel.writeInt(1);
                        params.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(callback);
                        // Transaction code 1 selects the remote method. A RemoteException from the
                        // call ends the task silently.
                        proxy.transact(parcel, 1);
                    }
                } catch (RemoteException e) {
                }
                return;
            }
            case 21: {
                MeasurementBinder publizer = (MeasurementBinder) payload3;
                MeasurementReporter services = publizer.reporter;
                // Initialization is ensured before the property is read. A null value removes the
                // conditional property instead of setting it.
                services.ensureInitialized();
                ConditionalProperty property = (ConditionalProperty) payload1;
                Object object = property.property.getValue();
                AppInfo sessionInfo = (AppInfo) payload2;
                if (object == null) {
                    services.removeConditionalProperty(property, sessionInfo);
                } else {
                    services.setConditionalProperty(property, sessionInfo);
                }
                return;
            }
            case 22: {
                AnalyticsEvent event = (AnalyticsEvent) payload1;
                AppInfo sessionInfo = (AppInfo) payload2;
                MeasurementBinder publizer = (MeasurementBinder) payload3;
                MeasurementReporter services = publizer.reporter;
                // Only events with this name and a non-empty parameter bundle are checked for the
                // two referrer sources named below.
                boolean isWebEvent = "".equals(event.name);
                EventBundle extra = event.params;
                if (isWebEvent && extra != null) {
                    BaseBundle extras = extra.bundle;
                    if (extras.size() != 0) {
                        String source = extras.getString("");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            services.getLogger().info.logWithArg(event.toString(), "Event has been filtered ");
                            // A matching event is logged as filtered, then rebuilt from the same
                            // parameters, origin and timestamp before processing continues.
                            event = new AnalyticsEvent("", extra, event.origin, event.timestamp);
                        }
                    }
                }

                String eventName = event.name;
                EvaluatorStore store = services.configStore;
                EventEvaluator evaluator;
                EventConverter converter = services.converter;
                MeasurementReporter.checkInitialized(store);

                String sessionId = sessionInfo.appId;
                // An empty appId skips the evaluator lookup, so the event is logged unchanged.
                if (TextUtils.isEmpty(sessionId)) {
                    evaluator = null;
                } else {
                    evaluator = (EventEvaluator) store.evaluators.get(sessionId);
                }
                if (evaluator != null) {
                    EvaluationResult plan = evaluator.result;
                    boolean applied = false;
                    try {
                        MeasurementReporter.checkInitialized(converter);
                        // Parameters are copied into a map, and the name is translated through the
                        // source and target tables, falling back to the original name when no
                        // mapping exists.
                        HashMap eventParams = EventConverter.toMap(true, event.params.copyBundle());
                        String mappedName = EventNames.translate(eventName, EventNameTables.SOURCE_NAMES, EventNameTables.TARGET_NAMES);
                        if (mappedName == null) {
                            mappedName = eventName;
                        }
                        applied = evaluator.evaluate(new EvaluatedEvent(mappedName, event.timestamp, eventParams));
                    } catch (EvaluationException evaluationException) {
                        services.getLogger().error.logWithTwoArgs("EES error. appId, eventName", sessionInfo.gmpAppId, eventName);
                    }
                    if (!applied) {
                        services.getLogger().verbose.logWithArg(eventName, "EES was not applied to event");
                        services.ensureInitialized();
                        services.logEvent(event, sessionInfo);
                        return;
                    }

                    // When evaluation applied, exactly one of the edited or the original event is
                    // logged, followed by every created event. For example, an unchanged event
                    // with two created events logs three events.
                    if (!((EvaluatedEvent) plan.edited).equals((EvaluatedEvent) plan.original)) {
                        services.getLogger().verbose.logWithArg(eventName, "EES edited event");
                        MeasurementReporter.checkInitialized(converter);
                        AnalyticsEvent newEvent = EventConverter.toEvent((EvaluatedEvent) plan.edited);
                        services.ensureInitialized();
                        services.logEvent(newEvent, sessionInfo);
                    } else {
                        services.ensureInitialized();
                        services.logEvent(event, sessionInfo);
                    }

                    if (!plan.created.isEmpty()) {
                        for (EvaluatedEvent createdEvent : (ArrayList<EvaluatedEvent>) plan.created) {
                            services.getLogger().verbose.logWithArg(createdEvent.name, "EES logging created event");
                            MeasurementReporter.checkInitialized(converter);
                            AnalyticsEvent newEvent = EventConverter.toEvent(createdEvent);
                            services.ensureInitialized();
                            services.logEvent(newEvent, sessionInfo);
                        }
                    }
                    return;
                } else {
                    // With no evaluator for this app id, the event is logged as it is.
                    services.getLogger().verbose.logWithArg(sessionInfo.appId, "EES not loaded for");
                    services.ensureInitialized();
                    services.logEvent(event, sessionInfo);
                    return;
                }
            }
            case 23: {
                AnalyticsEvent event = (AnalyticsEvent) payload1;
                String appId = (String) payload2;
                MeasurementBinder publizer = (MeasurementBinder) payload3;
                MeasurementReporter services = publizer.reporter;
                services.ensureInitialized();
                // Logs the event under the given app id string rather than through an AppInfo.
                services.logEventForApp(event, appId);
                return;
            }
            case 24: {
                UserProperty property = (UserProperty) payload1;
                AppInfo sessionInfo = (AppInfo) payload2;
                MeasurementBinder publizer = (MeasurementBinder) payload3;
                MeasurementReporter services = publizer.reporter;
                services.ensureInitialized();
                Object object = property.getValue();
                // A null value removes the user property by name; any other value sets it.
                if (object == null) {
                    services.removeUserProperty(property.name, sessionInfo);
                } else {
                    services.setUserProperty(property, sessionInfo);
                }
                return;
            }
            case 25: {
                MeasurementBinder publizer = (MeasurementBinder) payload1;
                AppInfo sessionInfo = (AppInfo) payload2;
                UploadStatus uploadBatch = (UploadStatus) payload3;

                MeasurementReporter services = publizer.reporter;
                services.ensureInitialized();
                String appId = sessionInfo.appId;
                // The app id must be non-empty. Backoff state is kept per upload destination, not
                // per app.
                Checks.requireNotEmpty(appId);
                HashMap<String, BackoffState> perAppRetriesMap = services.retryStates;
                services.getScheduler().assertOnWorker();
                services.checkUploadReady();
                MeasurementDatabase sqlDb = services.database;
                MeasurementReporter.checkInitialized(sqlDb);
                long rowId = uploadBatch.rowId;
                QueuedBatch batch = null;
                long lastDate = uploadBatch.signalRowId;
                sqlDb.assertOnWorker();
                sqlDb.assertInitialized();
                Cursor cursor = null;
                try {
                    // Reads the single queued row with this rowId. The column order fixes the
                    // cursor indexes 1 to 9 used below.
                    cursor = sqlDb.getDatabase()
                            .query(
                                    "upload_queue",
                                    new String[]{
                                            "rowId", "app_id", "measurement_batch",
                                            "upload_uri", "upload_headers", "upload_type", "retry_count",
                                            "creation_timestamp", "associated_row_id", "last_upload_timestamp"},
                                    "rowId=?",
                                    new String[]{String.valueOf(rowId)},
                                    /* groupBy= */ null,
                                    /* having= */ null,
                                    /* orderBy= */ null,
                                    /* limit= */ "1");

                    // No matching row leaves batch null, which is reported below as a missing
                    // batch.
                    if (cursor.moveToFirst()) {
                        String appIdInBatchTable = cursor.getString(1);
                        Checks.requireNotEmpty(appIdInBatchTable);
                        byte[] measurementBatchBytes = cursor.getBlob(2);
                        String sgtmUploadUrl = cursor.getString(3);
                        String sgtmUploadHeaders = cursor.getString(4);
                        int uploadType = cursor.getInt(5);
                        int retryCount = cursor.getInt(6);
                        long creationTimestamp = cursor.getLong(7);
                        long associatedRowId = cursor.getLong(8);

                        batch = sqlDb.buildBatch(appIdInBatchTable, rowId, measurementBatchBytes, sgtmUploadUrl, sgtmUploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, cursor.getLong( 9));
                    }
                } catch (SQLiteException e) {
                    // A query failure is logged and then handled like a missing row.
                    AnalyticsServices host = (AnalyticsServices) sqlDb.host;
                    AnalyticsLogger logger = host.logger;
                    AnalyticsServices.requireReady(logger);
                    logger.error.logWithTwoArgs("Error to querying MeasurementBatch from upload_queue. rowId", Long.valueOf(rowId), e);
                } finally {
                    // The cursor is closed on every path, and the null check covers the case where
                    // query() itself threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (batch == null) {
                    services.getLogger().warn.logWithTwoArgs("[sgtm] Queued batch doesn't exist. appId, rowId", appId, Long.valueOf(rowId));
                    return;
                }
                String destination = batch.destination;
                int batchStatus = uploadBatch.status;
                // Status 1 is a successful client upload: the destination's backoff entry is
                // dropped and the queued row is deleted.
                if (batchStatus == 1) {
                    if (perAppRetriesMap.containsKey(destination)) {
                        perAppRetriesMap.remove(destination);
                    }

                    MeasurementDatabase sqlDb3 = services.database;
                    MeasurementReporter.checkInitialized(sqlDb3);
                    sqlDb3.deleteBatch(Long.valueOf(rowId));
                    services.getLogger().verbose.logWithTwoArgs("[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, Long.valueOf(rowId));

                    // A non-positive signalRowId means there is no linked pending batch, so the
                    // task ends here.
                    if (lastDate <= 0) {
                        return;
                    } else {
                        MeasurementDatabase sqlDb2 = services.database;
                        MeasurementReporter.checkInitialized(sqlDb2);
                        AnalyticsServices host = (AnalyticsServices) sqlDb2.host;
                        sqlDb2.assertOnWorker();
                        sqlDb2.assertInitialized();
                        ContentValues values = new ContentValues();
                        // Changes the linked row from upload_type 4 to 1 with a fresh creation
                        // time. The WHERE clause also requires the same app id and type 4, so no
                        // other row is changed.
                        values.put("upload_type", Integer.valueOf(1));
                        AnalyticsLogger logger = host.logger;
                        values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                        try {
                            // Any count other than exactly one updated row only produces a
                            // warning; upload is still triggered afterwards.
                            if (sqlDb2.getDatabase()
                                    .update("upload_queue", values,
                                            "rowid=? AND app_id=? AND upload_type=?",
                                            new String[]{String.valueOf(lastDate), appId, String.valueOf(4)}) != 1L) {
                                AnalyticsServices.requireReady(logger);
                                logger.warn.logWithTwoArgs("Google Signal pending batch not updated. appId, rowId", appId, Long.valueOf(lastDate));
                            }
                        } catch (SQLiteException e) {
                            AnalyticsServices.requireReady(logger);
                            logger.error.logWithThreeArgs("Failed to update google Signal pending batch. appid, rowId", appId, lastDate, e);
                            // A database error is logged and rethrown, so no upload is triggered.
                            throw e;
                        }
                        services.getLogger().verbose.logWithTwoArgs("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, lastDate);
                        services.triggerUpload(appId);
                        return;
                    }
                }

                // Status 3 puts the destination into backoff. A first failure creates fresh state,
                // and later failures raise the attempt count and recompute the next retry time.
                if (batchStatus == 3) {
                    BackoffState appRetry = perAppRetriesMap.get(destination);
                    if (appRetry == null) {
                        appRetry = new BackoffState(services);
                        perAppRetriesMap.put(destination, appRetry);
                    } else {
                        appRetry.attempts++;
                        appRetry.nextRetryTime = appRetry.computeNextRetry();
                    }
                    services.getClock().getClass();
                    // Logged in whole seconds by integer division; for example, a 90500 ms gap
                    // prints 90.
                    long delta = appRetry.nextRetryTime - System.currentTimeMillis();
                    services.getLogger().verbose.logWithThreeArgs("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(delta / 1000L));
                }

                // Every status other than 1, including 3, ends by raising the batch's retry count.
                MeasurementDatabase sqlDb2 = services.database;
                MeasurementReporter.checkInitialized(sqlDb2);
                Long retryRowId = uploadBatch.rowId;
                sqlDb2.incrementRetryCount(retryRowId);
                services.getLogger().verbose.logWithTwoArgs("[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, retryRowId);
                return;
            }
            case 26:
                // Case 26 is the blocking variant of the app instance id lookup, and case 27 is
                // the callback variant.
                fetchAppInstanceIdBlocking();
                return;
            case 27:
                fetchAppInstanceIdAndCallback();
                return;
            case 28: {
                MeasurementClient client = (MeasurementClient) payload1;
                AppInfo sessionInfo = (AppInfo) payload2;
                UploadStatus batch = (UploadStatus) payload3;
                AnalyticsServices services = (AnalyticsServices) client.host;
                MeasurementService serviceImpl = client.service;
                // Without a bound service, the status update is dropped and only logged.
                if (serviceImpl == null) {
                    AnalyticsLogger logger = services.logger;
                    AnalyticsServices.requireReady(logger);
                    logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        serviceImpl.updateUploadStatus(sessionInfo, batch);
                        client.onServiceUsed();
                    } catch (RemoteException e) {
                        AnalyticsLogger logger = services.logger;
                        AnalyticsServices.requireReady(logger);
                        logger.error.logWithTwoArgs("[sgtm] Failed to update batch upload status, rowId, exception", batch.rowId, e);
                    }
                }
                return;
            }
            default: {
                // Any taskType without its own case ends here. It logs that the last upload
                // request was processed and reports the job as finished to the service's
                // JobCallback.
                JobServiceHelper js = (JobServiceHelper) payload1;
                AnalyticsLogger logger = (AnalyticsLogger) payload2;
                JobParameters parameters = (JobParameters) payload3;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) (Service) js.service).finishJob(parameters);
            }
        }

    }


}
