package com.garmera.morespace.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

/**
 * Shared load and show state for an ad slot.
 */
public abstract class BaseAdSlot {

  public final AdUnitConfig adUnit;
  // Results of the current load attempt, delivered to load callers.
  public final CallbackQueue loadQueue = new CallbackQueue();
  // Results of the current show, delivered to show callers.
  public final CallbackQueue showQueue = new CallbackQueue();
  public final CallbackQueue pendingResults = new CallbackQueue();
  // Registered ad listeners.
  public final ArrayList<AdListener> listeners = new ArrayList<>();

  public BaseAdSlot(final AdUnitConfig adUnit) {
    this.adUnit = adUnit;
  }

  /**
   * Order matters: isReady() tests state >= STATE_READY, so STATE_SHOWING also counts as ready.
   */
  protected static final byte STATE_CLOSED = 0;
  protected static final byte STATE_LOADING = 1;
  protected static final byte STATE_READY = 2;
  protected static final byte STATE_SHOWING = 3;

  // Time of the last load result, start of the current load and its attempt id.
  // Use state for readiness. `isExpired()` decides when to refresh.
  public long loadedAtMillis;
  public long loadStartMillis;
  public String attemptId;
  public ResultHandler timeoutTask;

  public byte state;
  public boolean showing;

  /**
   * Reports a failed load with code -1. While ads are enabled, this closes the slot and hands the
   * failure to every waiting load caller.
   */
  public void disable() {
    onLoadResult(ActivityFinishSignal.create(-1, "disable banner", null));
  }

  public final void removeListener(AdListener listener) {
    listeners.remove(listener);
  }

  /**
   * Shared show state machine is in {@link #show}; subclasses provide the actual presentation
   * step here. This base version cannot present and reports a show failure.
   */
  public void performShow(View view, Activity activity, Object ad) {
    AdResponse response = (AdResponse) ad;
    onShowFailed(new AdError(null, null, null));
  }

  /** Records a load result and dispatches it to load callers. */
  public final void onLoadResult(ActivityFinishSignal result) {
    // Off the main thread the result is dropped after the debug check, and no caller is notified.
    if (!MainThreads.isMainThread()) {
      AppLogger.error("must be main thread", null);
      return;
    }
    // With ads disabled the result is discarded: reset() clears the load queue (its waiters get
    // null) instead of dispatching it.
    if (!AdsModule.INSTANCE.enabled) {
      reset();
      return;
    }

    result.toString();

    // Stamped on failures too, so isExpired() and getCacheAgeSeconds() count from the last attempt
    // of either kind.
    loadedAtMillis = new Date().getTime();
    if (result.isSuccess()) {
      state = STATE_READY;
      trackEvent("ad_loaded", result, null);
    } else {
      state = STATE_CLOSED;
      trackEvent("ad_failed", result, null);
    }
    // Dispatched after state is updated, so load callbacks already see READY or CLOSED.
    loadQueue.setValue(result);
  }

  /**
   * Cancels the pending timeout and clears load and pending callbacks. showQueue is kept, so
   * onShowFailed() can still deliver to show callers after calling this.
   */
  public final void reset() {
    ResultHandler task = timeoutTask;
    if (task != null) {
      MainThreads.handler.removeCallbacks(task);
      timeoutTask = null;
    }
    state = STATE_CLOSED;
    pendingResults.setValue(null);
    showing = false;
    loadQueue.setValue(null);
  }

  /**
   * Never loaded gives 0. A clock set back below loadedAtMillis is clamped to 0 rather than going
   * negative.
   */
  public final long getCacheAgeSeconds() {
    if (loadedAtMillis <= 0) {
      return 0;
    }
    return Math.max(0, (System.currentTimeMillis() - loadedAtMillis) / 1000);
  }

  /** Returns the loaded ad, or null if the last load result was not a success. */
  public final Object getCurrentAd() {
    // Reads the last result held by loadQueue, not state, so it depends on what that queue still
    // holds.
    ActivityFinishSignal result = (ActivityFinishSignal) loadQueue.getValue();
    return result == null || !result.isSuccess() ? null : result.value;
  }

  /** Returns whether the slot is loaded and ready for immediate presentation. */
  public boolean isReady() {
    // Rely on state rather than on any cached ad.
    return AdsModule.INSTANCE.enabled && state >= STATE_READY;
  }

  /**
   * refreshTime is in milliseconds. A slot that was never loaded is always expired. For example, a
   * load 60000 ms ago with refreshTime 30000 is expired.
   */
  public final boolean isExpired(long refreshTime) {
    return loadedAtMillis <= 0 || System.currentTimeMillis() - loadedAtMillis > refreshTime;
  }

  public final boolean isLoading() {
    return state == STATE_LOADING;
  }

  public final void trackEvent(
      String eventName, ActivityFinishSignal result, AdError error) {
    Bundle bundle = new Bundle();
    bundle.putString("ad_unit_id", adUnit != null ? adUnit.adUnitId : "");
    bundle.putString("ad_format", getClass().getSimpleName());
    bundle.putString("placement", "global");
    String attemptId = this.attemptId;
    if (attemptId != null) {
      bundle.putString("attempt_id", attemptId);
    }
    Object currentAd = getCurrentAd();
    // onLoadResult() logs before it dispatches to loadQueue, so the ad may exist only in result at
    // this point.
    if (currentAd == null && result != null && result.isSuccess()) {
      currentAd = result.value;
    }
    if (currentAd instanceof AdResponse) {
      AdResponse response = (AdResponse) currentAd;
      if (response.responseId != null) {
        bundle.putString("response_id", response.responseId);
      }
      if (response.network != null) {
        bundle.putString("network", response.network);
        bundle.putString("mediation_adapter_class_name", response.network);
      }
    }
    bundle.putBoolean("is_ready", isReady());
    bundle.putBoolean("is_loading", isLoading());
    bundle.putLong("cache_age_seconds", getCacheAgeSeconds());
    if (loadStartMillis > 0) {
      bundle.putLong(
          "load_duration_ms", Math.max(0, System.currentTimeMillis() - loadStartMillis));
    }
    // An explicit error's message wins. Otherwise a failed result supplies the code, and when it
    // holds an AdError, its domain and SDK code as well.
    Object errorValue = error != null ? error.message : null;
    if (errorValue == null && result != null && !result.isSuccess()) {
      errorValue = result.error != null ? result.error : result.value;
      bundle.putInt("error_code", result.code);
      if (errorValue instanceof AdError) {
        AdError errorData = (AdError) errorValue;
        error = errorData;
        errorValue = errorData.message;
      }
    }
    if (error != null) {
      if (error.domain != null) {
        bundle.putString("sdk_error_domain", error.domain);
      }
      if (error.sdkCode != null) {
        bundle.putString("sdk_error_code", error.sdkCode);
      }
    }
    if (errorValue != null) {
      bundle.putString("error_message", String.valueOf(errorValue));
    }
    AnalyticsHub.getInstance().logger.logEvent(eventName, bundle);
  }

  /** Starts a load unless one is running or an ad is ready. */
  public final void startLoad() {
    // Only a CLOSED slot starts loading. LOADING, READY and SHOWING return unchanged.
    if (state != STATE_CLOSED || isReady()) return;
    state = STATE_LOADING;
    loadStartMillis = System.currentTimeMillis();
    attemptId = UUID.randomUUID().toString();
    loadQueue.setValue(null);

    // reset() cancels this task and clears the field.
    timeoutTask = new ResultHandler(this, (byte) 6);
    MainThreads.handler.postDelayed(timeoutTask, CommonUtils.getTimeoutMillis());
    // The subclass's loader (the base one reports a failed load).
    disable();
  }

  /** Drives the show flow for ready ads. */
  public final void show(
      View customView,
      Activity activity,
      long timeoutMillis,
      LifecycleOwner showCallback,
          Observer loadCallback) {
    if (!MainThreads.isMainThread()) {
      AppLogger.error("must be main thread", null);
      return;
    }
    // While a show is in progress, later callers wait on the show queue for its outcome.
    if (state == STATE_SHOWING) {
      showQueue.observe(showCallback, loadCallback);
      return;
    }

    // If the ad is not ready yet, queue the callback and wait until load
    // finishes.
    if (!isReady()) {
      // startLoad() does nothing if a load is already running. The LoadCallback retries the show
      // once the load result arrives.
      startLoad();
      loadQueue.observe(
          showCallback,
          new LoadCallback(
              this,
              timeoutMillis,
              customView,
              activity,
              timeoutMillis,
              showCallback,
              loadCallback));
      return;
    }
    if (!AdsModule.INSTANCE.enabled) {
      onShowFailed(new AdError(null, null, "ads disabled"));
    } else if (state != STATE_SHOWING) {
      if (state != STATE_READY) {
        onShowFailed(
            new AdError(
                null, null, "moon illegal state"));
      } else {
        // Set before performShow() so that re-entrant show() calls only queue. Earlier show
        // callers are dropped by the clear.
        state = STATE_SHOWING;
        showQueue.setValue(null);
        System.currentTimeMillis();
        trackEvent("ad_show", null, null);
        Object ad = getCurrentAd();
        if (ad == null) {
          onShowFailed(new AdError(null, null, "moon internal error"));
        } else {
          performShow(customView, activity, ad);
        }
      }
    }
    showQueue.observe(showCallback, loadCallback);
  }

  /**
   * Order matters: reset() closes the slot first, then the failure reaches show callers through
   * showQueue.
   */
  public final void onShowFailed(AdError error) {
    for (AdListener listener : listeners) {
      listener.getClass();
    }
    trackEvent("ad_show_failed", null, error);
    Objects.toString(error.message);
    reset();
    ActivityFinishSignal result = ActivityFinishSignal.create(-1, error.message, error);
    showQueue.setValue(result);
  }
}
