/*
 * One class implements many unrelated callback and provider interfaces, and the byte type plus the
 * untyped delegate decide what each call does. Most methods cast delegate to the one class they
 * need, so an instance only serves the interfaces that match the object it was built with, and a
 * wrong pairing fails with ClassCastException. Methods with several behaviours switch on type,
 * such as 3 for the subscription screen versus settings, 6 for one ad listener variant, and 15 and
 * 24 for menus. Ad and event callbacks do no work inline and instead post a DispatchTask or
 * AdEventRunnable carrying this instance to MainThreads.executor.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;
import androidx.webkit.WebViewStartUpConfig;
import androidx.webkit.internal.WebViewFeatureInternal;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.LruCache;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class AdLoadCallbackA
        implements DataRewinder, InstanceProvider, ReceiveCustomerInfoCallback, AdLoadListener, MessageSink, AdEventListener,
        SessionFactory, MenuBuilder.Callback, LayoutHelper, CancellationSignal.OnCancelListener, TaskListener, FileChannelProvider,
        WebViewStartUpConfigBoundaryInterface {

    public static AdLoadCallbackA instance;
    /**
     * Chooses the branch in methods that switch on it; the other methods ignore it and depend only
     * on the runtime class of delegate.
     */
    public final byte type;
    /**
     * Held as Object and cast on each call; each constructor below fixes what it holds.
     */
    public final Object delegate;

    /**
     * Type 13 starts with an LruCache sized 500, and every other type starts with an empty
     * HashMap, which is what putValues expects.
     */
    public AdLoadCallbackA(byte type) {
        this.type = type;
        switch (type) {
            case 13:
                delegate = new LruCache(500L);
                break;
            default:
                delegate = new HashMap();
                break;
        }
    }

    /**
     * Only the drawable is kept; contentUri is not stored.
     */
    public AdLoadCallbackA(Drawable drawable, Uri contentUri) {
        type = 8;
        delegate = drawable;
    }

    public AdLoadCallbackA(OptionsBuilder clientTokenOptions) {
        type = 4;
        // The options are copied into a new HashMap before wrapping, so later edits to the
        // builder's map are not seen here.
        delegate = Collections.unmodifiableMap(new HashMap(clientTokenOptions.options));
    }

    /**
     * Type 10 buffers the stream using buffers from arrayPool; rewindAndGet and cleanup expect
     * this wrapper.
     */
    public AdLoadCallbackA(InputStream stream, ArrayPool arrayPool) {
        type = 10;
        RecyclableBufferedInputStream bufferedStream = new RecyclableBufferedInputStream(stream, arrayPool);
        delegate = bufferedStream;
        // Marks the start with a read limit of 5,242,880 bytes (5 MiB), so rewindAndGet can
        // reliably return to the start only while no more than that has been read.
        bufferedStream.mark(5242880);
    }

    /**
     * General constructor: the caller must pair type with a delegate of the class that the
     * intended methods cast to.
     */
    public AdLoadCallbackA(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    private final void discard(MenuBuilder menu) {
    }

    @Override
    public void cleanup() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.delegate;
        stream.release();
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        RecyclableBufferedInputStream stream;
        stream = (RecyclableBufferedInputStream) this.delegate;
        // Returns to the mark set in the constructor, so each reader sees the data from its first
        // byte; an IOException propagates if the mark is no longer valid.
        stream.reset();
        return stream;
    }

    @Override
    public Object createSession() {
        // delegate must be a TypedHolder whose payload is a SessionConfig and whose extra is an
        // AppDao; each call builds a new SessionHandle.
        TypedHolder typedHolder = (TypedHolder) this.delegate;
        SessionConfig sessionConfig = (SessionConfig) typedHolder.payload;
        AppDao appDao = (AppDao) typedHolder.extra;
        return new SessionHandle(sessionConfig, appDao);
    }

    @Override
    public int getChildCount() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    @Override
    public Object get() {
        SourceValue sourceValue = (SourceValue) ((ValueHolder) this.delegate).value;
        // getClass() serves only as a null check: a null value throws NullPointerException before
        // conversion.
        sourceValue.getClass();
        ValueConverter converter = ValueConverter.INSTANCE;
        return ValueConverter.convert(sourceValue);
    }

    @Override
    public Executor getBackgroundExecutor() {
        // The WebView start-up getters forward directly to the wrapped WebViewStartUpConfig.
        return ((WebViewStartUpConfig) this.delegate).getBackgroundExecutor();
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) this.delegate).getProfilesToLoadDuringStartup();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Only type 15 handles menu items; any other type reports the item as unhandled.
        switch (this.type) {
            case 15:
                PopupMenuState menuState = (PopupMenuState) this.delegate;
                MenuItemClickListener menuItemClickListener = (MenuItemClickListener) menuState.clickListener;
                // With no listener attached, nothing runs and the item stays unhandled.
                if (menuItemClickListener == null) {
                    return false;
                }
                WebContentFragment fragment = menuItemClickListener.fragment;
                ByteWrapper byteWrapper = WebContentFragment.sentinel;
                int itemId = item.getItemId();
                if (itemId == R.id.action_open_in_browser) {
                    Object loc;
                    // Any Throwable from reading arguments, parsing or starting the activity, such
                    // as no activity able to handle the intent, is captured as a ResultFailure
                    // instead of escaping.
                    try {
                        Uri uri;
                        Bundle arguments = fragment.requireArguments();
                        String url = arguments.getString(WebContentFragment.urlKey);
                        String str = "";
                        // A missing url argument becomes an empty string, so Uri.parse still gets
                        // a non-null value.
                        if (url != null) {
                            str = url;
                        }
                        uri = Uri.parse(str);
                        Intent intent = new Intent(StringDecoder.decode(new byte[0], new byte[0]), uri);
                        fragment.startActivity(intent);
                        loc = Unit.INSTANCE;
                    } catch (Throwable th) {
                        loc = new ResultFailure(th);
                    }
                    Throwable error = ResultUtil.exceptionOrNull(loc);
                    if (error != null) {
                        AppContext.showToast(fragment.getString(R.string.settings_link_unavailable));
                    }
                    // The item counts as handled whether or not opening succeeded.
                    return true;
                } else if (itemId != R.id.action_reload) {
                    return false;
                } else {
                    AppDao appDao = fragment.binding;
                    // A null binding throws NullPointerException here instead of reloading.
                    appDao.getClass();
                    ((WebView) appDao.webView).reload();
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public FileChannel getChannel() throws FileNotFoundException {
        // Each call opens a new FileInputStream on the delegate File; a missing file throws
        // FileNotFoundException, and closing the returned channel also closes that stream.
        return new FileInputStream((File) this.delegate).getChannel();
    }

    @Override
    public void refreshAsync() {
        // Refresh and load differ only in the byte given to AdEventRunnable, 1 here and 0 in
        // loadAsync; both hand the work to MainThreads.executor instead of doing it here.
        MainThreads.executor.execute(new AdEventRunnable(this, (byte) 1));
    }

    @Override
    public void loadAsync() {
        MainThreads.executor.execute(new AdEventRunnable(this, (byte) 0));
    }

    @Override
    public int getEndAfterPadding() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        // Gives the last usable position inside the padding: a height of 800 with bottom padding
        // 16 gives 784.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public void dispatchEvent(AdEvent event) {
        // Byte 16 selects the DispatchTask action that carries the event.
        MainThreads.executor.execute(new DispatchTask(this, event, (byte) 16));
    }

    @Override
    public void deliver(String str) {
        // Only checks that str is non-null; the message is otherwise dropped.
        str.getClass();
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        // Type 6 uses task code 21 here and 20 in onAdLoaded; any other type uses 25 and 24.
        switch (this.type) {
            case 6:
                MainThreads.executor.execute(new DispatchTask(this, error, (byte) 21));
                break;
            default:
                MainThreads.executor.execute(new DispatchTask(this, error, (byte) 25));
                break;
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (this.type) {
            case 6:
                // A loaded object of the wrong class for this type fails the cast on the calling
                // thread, before anything is posted.
                MainThreads.executor.execute(new DispatchTask(this, (ads_mobile_sdk.xh1) obj, (byte) 20));
                break;
            default:
                MainThreads.executor.execute(new DispatchTask(this, (ads_mobile_sdk.ty2) obj, (byte) 24));
                break;
        }
    }

    @Override
    public void onCancel() {
        ((CancellationSignal) this.delegate).cancel();
    }

    @Override
    public void onComplete(Task task) {
        // An exception takes precedence over the canceled flag: a failed task resumes with a
        // failure even if canceled is also set.
        Exception exception = task.getException();
        if (exception == null) {
            boolean canceled = task.canceled;
            CancellableContinuation continuation = (CancellableContinuation) this.delegate;
            if (canceled) {
                // Cancels with no cause, so the waiting coroutine sees a plain cancellation.
                continuation.cancel(null);
            } else {
                Object result = task.getResult();
                // The raw result is passed, which Kotlin's Result treats as a success value,
                // unlike the wrapped failure below.
                continuation.resumeWith(result);
            }
        } else {
            Object obj = ResultKt.createFailure(exception);
            ((CancellableContinuation) this.delegate).resumeWith(obj);
        }
    }

    @Override
    public void onError(PurchasesError error) {
        // Type 3 serves the subscription screen; every other type treats delegate as the settings
        // screen.
        switch (this.type) {
            case 3:
                StringDecoder.decode(new byte[0], new byte[0]);
                error.getClass();
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.delegate;
                // The pending-request flag is cleared before the attachment check, so it is reset
                // even when the screen is not bound or added.
                subscriptionFragment.setCustomerInfoRequested(false);
                StringDecoder.decode(new byte[0], new byte[0]);
                error.toString();
                if (subscriptionFragment.getBinding() != null && subscriptionFragment.isAdded()) {
                    SubscriptionStatusState subscriptionStatusState;
                    // A failed request falls back to the stored entitlement state, so an already
                    // active user still sees ACTIVE rather than ERROR.
                    if (EntitlementStore.INSTANCE.isActive()) {
                        subscriptionStatusState = new SubscriptionStatusState(SubscriptionStatus.ACTIVE,
                                null);
                    } else {
                        subscriptionStatusState = new SubscriptionStatusState(SubscriptionStatus.ERROR,
                                null);
                    }
                    subscriptionFragment.renderStatus(subscriptionStatusState);
                    return;
                }
                return;
            default:
                StringDecoder.decode(new byte[0], new byte[0]);
                error.getClass();
                SettingsFragment settingsFragment = (SettingsFragment) this.delegate;
                // No toast is shown when binding is null.
                if (settingsFragment.binding != null) {
                    AppContext.showToast(settingsFragment.getString(R.string.settings_restore_error));
                }
                return;
        }
    }

    @Override
    public void onReceived(CustomerInfo info) {
        // Type 3 saves the info only when the screen is bound and added, whereas the settings path
        // saves it before its binding check.
        switch (this.type) {
            case 3:
                StringDecoder.decode(new byte[0], new byte[0]);
                info.getClass();
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.delegate;
                subscriptionFragment.setCustomerInfoRequested(false);
                if (subscriptionFragment.getBinding() != null && subscriptionFragment.isAdded()) {
                    ProPreferences proPreferences = ProPreferences.INSTANCE;
                    proPreferences.getClass();
                    ProPreferences.saveCustomerInfo(info, null);
                    Map active = info.getEntitlements().getActive();
                    String entitlementId = StringDecoder.decode(new byte[0], new byte[0]);
                    // If the active map has no entry for the id from StringDecoder,
                    // entitlementInfo is null and the later branches decide the status.
                    EntitlementInfo entitlementInfo = (EntitlementInfo) active.get(entitlementId);
                    SubscriptionStatusState subscriptionStatusState;
                    // Precedence: a live entitlement gives ACTIVE with its expiration and clears
                    // the redeemed flag; otherwise a set redeemed flag gives ACTIVATING; otherwise
                    // the status is NOT_SUBSCRIBED.
                    if (entitlementInfo != null && entitlementInfo.isActive()) {
                        subscriptionFragment.setRedeemed(false);
                        subscriptionStatusState = new SubscriptionStatusState(SubscriptionStatus.ACTIVE,
                                entitlementInfo.getExpirationDate());
                    } else if (subscriptionFragment.getRedeemed()) {
                        subscriptionStatusState = new SubscriptionStatusState(SubscriptionStatus.ACTIVATING,
                                null);
                    } else {
                        subscriptionStatusState = new SubscriptionStatusState(SubscriptionStatus.NOT_SUBSCRIBED,
                                null);
                    }
                    subscriptionFragment.renderStatus(subscriptionStatusState);
                    return;
                }
                return;
            default:
                StringDecoder.decode(new byte[0], new byte[0]);
                info.getClass();
                ProPreferences proPreferences2 = ProPreferences.INSTANCE;
                proPreferences2.getClass();
                ProPreferences.saveCustomerInfo(info, null);
                SettingsFragment settingsFragment = (SettingsFragment) this.delegate;
                if (settingsFragment.binding != null) {
                    // Premium state is refreshed from the just-saved info before the toast
                    // appears.
                    settingsFragment.refreshPremiumState();
                    AppContext.showToast(((SettingsFragment) this.delegate).getString(1 != 0 ? R.string.settings_restore_success
                            : R.string.settings_restore_none));
                    return;
                }
                return;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Type 15 ignores mode changes, type 24 treats delegate as a Toolbar, and any other type
        // treats it as a ToolbarMenuController.
        switch (this.type) {
            case 15:
                return;
            case 24:
                Toolbar toolbar = (Toolbar) this.delegate;
                Toolbar presenter = toolbar;
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    // the toolbar's menu providers prepare the menu again
                    toolbar.invalidateMenu();
                }
                return;
            default:
                ToolbarMenuController controller = (ToolbarMenuController) this.delegate;
                boolean overflowShowing = controller.toolbar.isOverflowMenuShowing();
                Window.Callback callback = controller.windowCallback;
                // With the overflow open, the panel is reported as closed; otherwise it is
                // reported as opened only if the window callback agrees to prepare panel 0 with
                // this menu.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    public Profile getProfile(String str) {
        String feature = WebViewFeature.MULTI_PROFILE;
        // Without MULTI_PROFILE support this throws UnsupportedOperationException rather than
        // returning null; with support, the named profile is returned and is created first if it
        // does not exist.
        if (WebViewFeature.isFeatureSupported(feature)) {
            return ProfileStore.getInstance().getOrCreateProfile(str);
        }
        throw WebViewFeatureInternal.getUnsupportedOperationException();
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) this.delegate).shouldRunUiThreadStartUpTasks();
    }

    public void hideKeyboard() {
        View view = (View) this.delegate;
        // A null delegate makes this a no-op; otherwise the view's window token is used to hide
        // the soft keyboard.
        if (view != null) {
            Context context = view.getContext();
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Adds values under key in the delegate HashMap of lists, so delegate must be the map created
     * by the one-argument constructor for a type other than 13.
     */
    public void putValues(Object key, Object... values) {
        Iterable list = Arrays.asList(values);
        HashMap groupedMap = (HashMap) this.delegate;
        // A null key throws NullPointerException with a message that shows the key and the values.
        if (key == null) {
            String keyText = String.valueOf(key);
            String valuesText = String.valueOf(list);
            StringBuilder sb = new StringBuilder("null key in entry: ");
            sb.append(keyText);
            sb.append("=");
            sb.append(valuesText);
            throw new NullPointerException(sb.toString());
        }
        Collection collection = (Collection) groupedMap.get(key);
        // An existing collection is appended to in place; a null value throws partway through,
        // leaving the earlier values from this call already added.
        if (collection != null) {
            for (Object value : list) {
                Objects.requireNonNull(value);
                collection.add(value);
            }
            return;
        }
        Iterator it = list.iterator();
        // A new key gets a list only when at least one value is given: putValues("a", 1, 2) on an
        // empty map stores "a"=[1, 2], while putValues("a") stores nothing.
        if (it.hasNext()) {
            ArrayList bucket = new ArrayList();
            while (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                bucket.add(next);
            }
            // The entry is written only after every value passes the null check, so a failure in
            // the loop leaves the map unchanged.
            groupedMap.put(key, bucket);
        }
    }
}
