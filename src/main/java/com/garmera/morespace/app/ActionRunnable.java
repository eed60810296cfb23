/*
 * Runs one of many small jobs chosen by the kind byte, reading each job's inputs from three
 * untyped fields and casting them to the types that job expects. The jobs load package details in
 * the background and show them in a details screen, log personalization choices to analytics,
 * start emoji font loading, show a home-screen promo sheet, refresh a list, post package actions,
 * handle network upload, redirect and failure callbacks, start web view setup, and pass work on to
 * other classes. Some jobs hand work to another thread by building a new ActionRunnable or
 * GenericTask with a different kind; kind 1, for example, posts kind 2 to the UI thread. A caller
 * must fill target, payload and extra with the types the chosen kind casts to, or run throws
 * ClassCastException.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji2.text.EmojiCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.PurchasesOrchestrator$Companion$canMakePayments$2$1;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.revenuecat.purchases.interfaces.Callback;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

import np.NPFog;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
   public final Object extra;
   /**
    * Selects the switch branch in run. Values 0 through 16 have their own branches, and any other
    * value goes to the default branch, which treats the fields as a motion-event job.
    */
   public final byte kind;
   public final Object payload;
   public final Object target;

   /**
    * Argument order is target, payload, extra, then kind.
    */
   public ActionRunnable(Object target, Object payload, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Kind comes first here and extra must be a String. Both constructors fill the same fields, so
    * callers must match the argument order of the one they use.
    */
   public ActionRunnable(byte kind, Object target, Object payload, String extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.payload = payload;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      switch(kind) {
      // Builds details for one package and stores them in both the loader cache and the icon
      // loader. If building throws anything, the key is added to ignoredKeys and nothing is
      // cached.
      case 0: {
         AppListLoader loader = (AppListLoader)this.target;
         PackageInfo packageInfo = (PackageInfo)this.payload;
         String key = (String)this.extra;

         try {
            PackageInfoResult details = InternalUtils.buildPackageInfo(AppContext.packageManager(), packageInfo, (String)null, false);
            loader.cache.put(key, details);
            loader.iconLoader.put(packageInfo, details);
         } catch (Throwable e) {
            loader.ignoredKeys.add(key);
         }

         // Locking on the loader makes the check of reloadFuture and its replacement one step
         // across concurrent runs. While a refresh is pending, no new one is scheduled, so if 50
         // packages finish within 180 ms only one RefreshTask runs. Nothing is submitted once the
         // scheduler is shut down.
         synchronized(loader) {
            if (!loader.scheduler.isShutdown()) {
               Future reloadFuture = loader.reloadFuture;
               if (reloadFuture == null || reloadFuture.isDone()) {
                  loader.reloadFuture = loader.scheduler.schedule(new RefreshTask(loader, (byte)0), 180L, TimeUnit.MILLISECONDS);
               }
            }
         }
         return;
      }
      // Reuses a PackageInfoCache entry when there is one; otherwise it builds the details and
      // caches them. Success is posted to the UI thread as kind 2, with the PackageInfo as payload
      // and the details as extra. Any exception, including a missing package, posts GenericTask
      // kind 2 instead.
      case 1: {
         TargetFragment fragment = (TargetFragment)this.target;
         Context context = (Context)this.payload;
         String packageName = (String)this.extra;
         String tag = TargetFragment.TAG;

         try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            PackageInfoResult details = PackageInfoCache.INSTANCE.get(packageInfo);
            if (details == null) {
               details = InternalUtils.buildPackageInfo(packageManager, packageInfo, (String)null, false);
               PackageInfoCache.INSTANCE.put(packageInfo, details);
            }

            // getActivity is checked first because requireActivity throws once the fragment has
            // detached while this work was running.
            if (fragment.getActivity() != null) {
               fragment.requireActivity().runOnUiThread(new ActionRunnable(fragment, packageInfo, details, (byte)2));
            }
         } catch (Exception e) {
            if (fragment.getActivity() != null) {
               fragment.requireActivity().runOnUiThread(new GenericTask(fragment, (byte)2));
            }
         }
         return;
      }
      // Runs on the UI thread. It returns quietly if the view binding is gone or the fragment is
      // no longer added, because the result can arrive after the screen has closed.
      case 2: {
         TargetFragment fragment = (TargetFragment)this.target;
         PackageInfo packageInfo = (PackageInfo)this.payload;
         PackageInfoResult details = (PackageInfoResult)this.extra;
         String tag = TargetFragment.TAG;
         if (fragment.detailsBinding == null) {
            return;
         }

         if (!fragment.isAdded()) {
            return;
         }

         ((LinearLayout)fragment.detailsBinding.loadingLayout).setVisibility(View.GONE);
         ((LinearLayout)fragment.detailsBinding.errorLayout).setVisibility(View.GONE);
         ((NestedScrollView)fragment.detailsBinding.contentScroll).setVisibility(View.VISIBLE);
         IconLoader.load((ImageView)fragment.detailsBinding.icon, packageInfo.applicationInfo);
         TextView nameView = (TextView)fragment.detailsBinding.nameView;
         String name = details.appName;
         List signingCerts = details.certificates;
         int componentCount = details.apkCount;
         CpuArch cpuArch = details.cpuArch;
         String versionName = details.versionName;
         String packageName = details.packageName;
         nameView.setText(name);
         ((TextView)fragment.detailsBinding.packageView).setText(packageName);
         ((LinearLayout)fragment.detailsBinding.summaryContainer).removeAllViews();
         fragment.addDetailRow(R.string.app_details_package_name, packageName);
         // A null or empty version name shows the unknown label; the version code is always shown
         // next to it.
         String versionLabel = TextUtils.isEmpty(versionName) ? fragment.getString(R.string.apk_value_unknown) : versionName;
         fragment.addDetailRow(R.string.app_details_version, fragment.getString(R.string.app_details_version_pattern, versionLabel, details.versionCode));
         fragment.addDetailRow(R.string.app_details_architecture, ArchFormatter.formatArchitecture(fragment.requireContext(), cpuArch));
         Context context = fragment.requireContext();
         String bitnessLabel;
         // getBitness maps the architecture's bitness to 0 through 3, and each value picks its own
         // string. Any other result shows the unknown label.
         switch(InstallStatusUtil.getBitness(cpuArch.bitness)) {
         case 0:
            bitnessLabel = context.getString(NPFog.decode(2144586698));
            break;
         case 1:
            bitnessLabel = context.getString(NPFog.decode(2144586703));
            break;
         case 2:
            bitnessLabel = context.getString(NPFog.decode(2144586696));
            break;
         case 3:
            bitnessLabel = context.getString(NPFog.decode(2144586697));
            break;
         default:
            bitnessLabel = context.getString(R.string.apk_value_unknown);
         }

         fragment.addDetailRow(R.string.app_details_bitness, bitnessLabel);
         fragment.addDetailRow(R.string.app_details_package_type, ArchFormatter.formatPackageType(fragment.requireContext(), details.installationType, componentCount));
         fragment.addDetailRow(R.string.app_details_apk_components, String.valueOf(componentCount));
         fragment.addDetailRow(R.string.app_details_total_size, Formatter.formatShortFileSize(fragment.requireContext(), details.totalSize));
         String certificates;
         // With no certificates the row shows unknown; otherwise each certificate goes on its own
         // line.
         if (signingCerts.isEmpty()) {
            certificates = fragment.getString(R.string.apk_value_unknown);
         } else {
            certificates = TextUtils.join("\n", signingCerts);
         }

         fragment.addDetailRow(R.string.app_details_signing_certificate, certificates);
         ((LinearLayout)fragment.detailsBinding.componentsContainer).removeAllViews();

         // Adds one row per APK entry to a container that was emptied just before.
         for (ApkEntry component : (List<ApkEntry>)details.apks) {
            ComponentRowHolder row = ComponentRowHolder.inflate(fragment.getLayoutInflater(), (LinearLayout)fragment.detailsBinding.componentsContainer);
            TextView titleView = (TextView)row.title;
            String componentName = component.fileName;
            String className = component.splitName;
            titleView.setText(componentName);
            // The label depends only on isBase.
            String componentLabel = fragment.getString(component.isBase ? R.string.app_details_base_component : R.string.app_details_split_component);
            TextView sizeView = (TextView)row.summary;
            Context rowContext = fragment.requireContext();
            // Parts are added in this order: the split name if it is non-empty, then exactly one
            // of these: the joined names of its config splits, a single-APK label, or a label for
            // a null splitType. The size always comes last. For example, a split named feature
            // with a splitType set and no config splits, in a three-APK app, gets only its name
            // and size.
            ArrayList parts = new ArrayList<>();
            Set splits = details.configSplitsOf(component);
            if (className != null && !className.isEmpty()) {
               parts.add(className);
            }

            if (!splits.isEmpty()) {
               ArrayList sortedSplits = new ArrayList<>(splits);
               // Sorting by the key from KeyExtractor kind 1 fixes the order of split names,
               // whatever order the set returns them in.
               sortedSplits.sort(Comparator.comparing(new KeyExtractor((byte)1)));
               ArrayList splitNames = new ArrayList<>();
               int size = sortedSplits.size();
               int index = 0;
               while (index < size) {
                  Object split = sortedSplits.get(index);
                  index++;
                  splitNames.add(((ApkEntry)split).splitName);
               }
               parts.add(TextUtils.join(StringDecoder.decode(new byte[0], new byte[0]), splitNames));
            } else if (details.apkCount == 1) {
               parts.add(rowContext.getString(NPFog.decode(2144586721)));
            } else if (component.splitType == null) {
               parts.add(rowContext.getString(NPFog.decode(2144586720)));
            }

            parts.add(Formatter.formatShortFileSize(rowContext, component.size));
            // The component label and the joined parts are filled into the summary pattern.
            sizeView.setText(fragment.getString(R.string.app_details_component_summary, componentLabel, TextUtils.join(StringDecoder.decode(new byte[0], new byte[0]), parts)));
            ((TextView)row.subtitle).setText(component.path);
            ((LinearLayout)fragment.detailsBinding.componentsContainer).addView((LinearLayout)row.root);
         }
         return;
      }
      // Logs a personalization assignment for one key. It returns without logging if there is no
      // analytics instance, if the metadata or configs are empty, if the key has no metadata
      // entry, or if the entry's choiceId is empty.
      case 3: {
         PersonalizationHolder holder = (PersonalizationHolder)this.target;
         String key = (String)this.extra;
         PersonalizationConfig config = (PersonalizationConfig)this.payload;
         PersonalizationTracker tracker = holder.tracker;
         AnalyticsBridge analytics = (AnalyticsBridge)tracker.analyticsProvider.get();
         if (analytics != null) {
            JSONObject metadata = config.personalizationMetadata;
            if (metadata.length() < 1) {
               return;
            }

            JSONObject configs = config.configs;
            if (configs.length() < 1) {
               return;
            }

            JSONObject entry = metadata.optJSONObject(key);
            if (entry == null) {
               return;
            }

            String choiceId = entry.optString("choiceId");
            if (choiceId.isEmpty()) {
               return;
            }

            // The check and the put happen under the map's lock, so concurrent runs log a given
            // key and choice at most once. If key x was logged with choice c1, rerunning with c1
            // returns, while c2 replaces it and logs again.
            synchronized(tracker.choiceIds) {
               if (choiceId.equals(tracker.choiceIds.get(key))) {
                  return;
               }

               tracker.choiceIds.put(key, choiceId);
            }

            Bundle bundle = new Bundle();
            bundle.putString("", key);
            bundle.putString("arm_value", configs.optString(key));
            bundle.putString("personalization_id", entry.optString("personalizationId"));
            // When armIndex is absent, -1 is stored.
            bundle.putInt("arm_index", entry.optInt("armIndex", -1));
            bundle.putString("group", entry.optString("group"));
            AnalyticsBridge bridge = analytics;
            bridge.logEvent("", "personalization_assignment", bundle);
            // A second event carries the same choice id under _fpid.
            Bundle idBundle = new Bundle();
            idBundle.putString("_fpid", choiceId);
            bridge.logEvent("", "", idBundle);
         }
         return;
      }
      // If no font provider config is found, a RuntimeException is raised and caught below, so the
      // callback gets the failure and the executor is shut down. On success, loading goes on
      // through FontLoadCallback, which holds the same callback and executor.
      case 4: {
         EmojiInitTask task = (EmojiInitTask)this.target;
         EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback)this.payload;
         ThreadPoolExecutor executor = (ThreadPoolExecutor)this.extra;

         try {
            EmojiCompatConfig fontConfig = CommonUtils.findEmojiFontProvider(task.config);
            if (fontConfig == null) {
               throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }

            // The executor is set on the config before load starts, so the load can use it.
            fontConfig.setLoadingExecutor(executor);

            fontConfig.source.load(new FontLoadCallback(callback, executor));
         } catch (Throwable e) {
            callback.onFailed(e);
            executor.shutdown();
         }
         return;
      }
      case 5:
         GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher)this.target, (Application)this.payload, (ResultFunction)this.extra);
         return;
      // Decides whether to show the promo bottom sheet. Each guard returns quietly, so a stale or
      // badly timed run does nothing.
      case 6: {
         HomeFragment fragment = (HomeFragment)this.target;
         PremiumViews views = (PremiumViews)this.payload;
         SharedPreferences prefs = (SharedPreferences)this.extra;
         // Cleared before any guard runs, so the flag resets even when no dialog is shown.
         fragment.promoShowing = false;
         if (!fragment.isAdded()) {
            return;
         }

         if (!fragment.isResumed()) {
            return;
         }

         // Comparing references drops a run scheduled for views that have since been recreated.
         if (fragment.views != views) {
            return;
         }

         HomeController presenter = fragment.presenter;
         if (presenter != null) {
            if (presenter.dragState != null) {
               return;
            }

            PopupWindow popup = presenter.popupWindow;
            if (popup != null && popup.isShowing()) {
               return;
            }
         }

         if (!((CoordinatorLayout)views.root).hasWindowFocus()) {
            return;
         }

         if (ByteValidator.isBusy()) {
            return;
         }

         Activity activity = fragment.getActivity();
         if (activity != null && activity.isFinishing()) {
            return;
         }

         if (!HomeFragment.shouldShowPromo()) {
            return;
         }

         // Display also requires eligibility, no pro status, and the promo flag.
         boolean eligible = fragment.eligibleForPromo;
         boolean blocked = ByteEquals.isPro();
         boolean promoFlag = fragment.promoFlag;
         String countKey = HomeFragment.PROMO_COUNT_KEY;
         int shownCount = prefs.getInt(countKey, 0);
         String timeKey = HomeFragment.PROMO_TIME_KEY;
         long lastShown = prefs.getLong(timeKey, 0L);
         long now = System.currentTimeMillis();
         if (!eligible) {
            return;
         }

         if (blocked) {
            return;
         }

         if (!promoFlag) {
            return;
         }

         // The first display needs a count of 0. The second needs a count of 1 and a positive
         // lastShown at least 1209600000 ms (14 × 24 × 3600 × 1000) old. A count of 1 with
         // lastShown 0 never shows again.
         if (shownCount >= 2) {
            return;
         }

         // after the first time, show again only once 14 days have passed
         if (shownCount != 0 && (lastShown <= 0L || now - lastShown < 1209600000L)) {
            return;
         }

         // A mutable boolean box shared by the subscribe listener and the dismiss listener, so the
         // click can be seen after the sheet closes.
         Ref.BooleanRef clicked = new Ref.BooleanRef();
         PromoDialogBinding binding = PromoDialogBinding.inflate(fragment.getLayoutInflater());
         StringDecoder.decode(new byte[0], new byte[0]);
         BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
         dialog.setContentView((ScrollView)binding.root);
         ((ImageButton)binding.closeButton).setOnClickListener(new DialogDismissListener(dialog, (byte)0));
         ((TextView)binding.skipButton).setOnClickListener(new DialogDismissListener(dialog, (byte)1));
         ((MaterialButton)binding.subscribeButton).setOnClickListener(new PromoClickListener(clicked, fragment, dialog, (byte)1));
         dialog.setOnDismissListener(new PromoDismissListener(fragment, clicked, (byte)1));
         dialog.show();
         // The background is made transparent only when the view is found; a null lookup is
         // skipped.
         View background = dialog.findViewById(NPFog.decode(2143996855));
         if (background != null) {
            background.setBackgroundColor(Color.TRANSPARENT);
         }

         // Stored on the fragment so the open sheet can be reached there.
         fragment.dialog = dialog;
         // The count is read again and incremented, and the time is set to now; apply writes in
         // the background. Going from 1 to 2 blocks every later display.
         prefs.edit().putInt(countKey, prefs.getInt(countKey, 0) + 1).putLong(timeKey, System.currentTimeMillis()).apply();
         HomeFragment.logScreenEvent(StringDecoder.decode(new byte[0], new byte[0]));
         return;
      }
      // Refreshes every item with a payload so bound rows can update in part. It skips stale
      // views, an empty list and an active drag.
      case 7: {
         HomeFragment fragment = (HomeFragment)this.target;
         PremiumViews views = (PremiumViews)this.payload;
         HomeAdapter adapter = (HomeAdapter)this.extra;
         if (fragment.views != views) {
            return;
         }

         int itemCount = adapter.getItemCount();
         if (itemCount <= 0) {
            return;
         }

         HomeController presenter = fragment.presenter;
         if (presenter != null && presenter.dragState != null) {
            return;
         }

         // The count is read again just before notifying.
         itemCount = adapter.getItemCount();
         String payload = StringDecoder.decode(new byte[0], new byte[0]);
         adapter.notifyItemRangeChanged(0, itemCount, payload);
         return;
      }
      // Posts the action built from -10000 and the package name. The getClass call makes a null
      // name fail with NullPointerException before anything is posted.
      case 8: {
         AppActions actions = (AppActions)this.target;
         PackageInfo packageInfo = (PackageInfo)this.payload;
         CallbackQueue sink = (CallbackQueue)this.extra;
         String packageName = packageInfo.packageName;
         StringDecoder.decode(new byte[0], new byte[0]);
         packageName.getClass();
         sink.postValue(actions.createAction(-10000, packageName));
         return;
      }
      // Loads from the launching intent's data, or from null when there is no intent. The signal
      // is posted before any launch, and each package in a non-null list is launched with 0.
      case 9: {
         Activity source = (Activity)this.target;
         CallbackQueue sink = (CallbackQueue)this.payload;
         AppActions actions = (AppActions)this.extra;
         Intent intent = source.getIntent();
         ActivityFinishSignal signal = ApkLoader.load(intent != null ? intent.getData() : null, 0);
         sink.postValue(signal);
         List packages = (List)signal.value;
         if (packages != null) {
            for (PackageInfo info : (List<PackageInfo>)packages) {
               String packageName = info.packageName;
               StringDecoder.decode(new byte[0], new byte[0]);
               packageName.getClass();
               actions.launchPackage(0, packageName);
            }
         }
         return;
      }
      // Wraps the upload callback in a trace section named after the task. A throwable from the
      // callback fails the request with an UploadException and does not propagate.
      case 10: {
         UploadProvider task = (UploadProvider)this.target;
         String name = (String)this.extra;
         CallbackRunnable callback = (CallbackRunnable)this.payload;
         Trace.beginSection("" + name + " running callback");

         try {
            RequestContext request = task.request;
            try {
               callback.run();
            } catch (Throwable e) {
               request.failWith(new UploadException("Exception received from UploadDataProvider", e));
            }
         } catch (Throwable e) {
            try {
               Trace.endSection();
            } catch (Throwable suppressed) {
               e.addSuppressed(suppressed);
            }
            throw e;
         }

         Trace.endSection();
         return;
      }
      // Resolves the redirect location against the current url. A location of ../x against a path
      // /a/b/c gives /a/x, and an absolute location replaces the url. The result is recorded in
      // the redirects list before dispatch.
      case 11: {
         RequestContext request = (RequestContext)this.target;
         String location = (String)this.extra;
         ResponseListener listener = (ResponseListener)this.payload;
         request.redirectUrl = URI.create(request.url).resolve(location).toString();
         request.redirects.add(request.redirectUrl);
         request.dispatch(2, 3, new CopyPackageTask(request, listener, (byte)3));
         return;
      }
      // Delivers the failure to the listener. If the listener throws, callbackFailed is set and
      // the exception goes no further.
      case 12: {
         FailureTask task = (FailureTask)this.target;
         UrlResponseInfo responseInfo = (UrlResponseInfo)this.payload;
         CronetException error = (CronetException)this.extra;
         RequestContext request = task.request;

         try {
            task.listener.onFailed(request, responseInfo, error);
         } catch (Exception e) {
            request.callbackFailed = true;
         }

         // finish runs before the session's active count drops, whether or not the listener threw.
         task.finish();
         request.session.activeCount.decrementAndGet();
         return;
      }
      case 13:
         PurchasesOrchestrator$Companion$canMakePayments$2$1.b(this.target, (AtomicBoolean)this.payload, (Callback)this.extra);
         return;
      // Opens the launcher for the item's package and user index, using the clicked view's
      // context. The getClass call fails fast on a null handler.
      case 14: {
         AppItemBinder handler = (AppItemBinder)this.target;
         View view = (View)this.payload;
         AppItem item = (AppItem)this.extra;
         handler.getClass();
         AppLauncher.INSTANCE.showLauncher(view.getContext(), item.packageName, item.userIndex);
         return;
      }
      // When the UI_THREAD flag is enabled, GenericTask kind 20 goes to the config's background
      // executor. Otherwise the default user agent may be loaded first, using the application
      // context, and GenericTask kind 22 is posted to the main looper.
      case 15: {
         WebViewStartUpConfig config = (WebViewStartUpConfig)this.target;
         WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback)this.payload;
         Context context = (Context)this.extra;
         Uri uri = Uri.EMPTY;
         WebViewCompat.getCurrentWebViewPackage(context);
         if (WebViewFeatureFlags.UI_THREAD.isEnabled()) {
            config.getBackgroundExecutor().execute(new GenericTask(callback, (byte)20));
         } else {
            if (config.shouldRunUiThreadStartUpTasks()) {
               WebSettings.getDefaultUserAgent(context.getApplicationContext());
            }

            (new Handler(Looper.getMainLooper())).post(new GenericTask(callback, (byte)22));
         }
         return;
      }
      // Each source in the provider set adds to a fresh map, which is merged into params, with
      // collected keys overwriting ones already there. a_2 sees params before the ctx entry is
      // added.
      case 16: {
         ads_mobile_sdk.a63 session = (ads_mobile_sdk.a63)this.target;
         HashMap params = (HashMap)this.payload;
         Context context = (Context)this.extra;
         ads_mobile_sdk.ub3 providers = session.g;
         providers.getClass();
         HashMap collected = new HashMap<>();

         for (SignalSource provider : (Set<SignalSource>)providers.a) {
            provider.collect(collected, context, null);
         }

         params.putAll(collected);
         session.a_2(params);
         params.put("", "");
         params.put("ctx", context);
         return;
      }
      // Passes the motion event to the handler and reports a wo3 exception with code 15004. The
      // finally block recycles the event however dispatch ends, so it must not be used afterwards.
      default: {
         ads_mobile_sdk.w53 owner = (ads_mobile_sdk.w53)this.target;
         OpenHelperConfig handler = (OpenHelperConfig)this.payload;
         MotionEvent event = (MotionEvent)this.extra;

         try {
            handler.dispatch(event);
         } catch (ads_mobile_sdk.wo3 e) {
            ads_mobile_sdk.vi3 reporter = owner.d;
            ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_UNSPECIFIED;
            reporter.a.a(15004, -1L, e, null);
         } finally {
            event.recycle();
         }
         return;
      }
      }
   }
}
