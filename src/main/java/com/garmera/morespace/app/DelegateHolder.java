/*
 * Multi-purpose adapter whose behaviour is chosen by kind and whose single delegate field holds
 * the object that each interface method casts and forwards to. The constructors fill delegate per
 * kind with an AtomicBoolean, a LaunchContract, a LinkedHashSet, a ContextHelper, a
 * GestureDetector, an InputContentInfoCompat or a bound TextView; the generic constructor accepts
 * any pair. Each method assumes the delegate has its own expected type, so calling a method on a
 * holder built for another purpose throws ClassCastException. Ad callbacks branch on kind and post
 * a DispatchTask to MainThreads.executor, the digest writers fan bytes out to a MessageDigest
 * array, and the layout helpers read a RecyclerView LayoutManager.
 */
package com.garmera.morespace.app;

import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.garmera.morespace.app.gp.App;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegateHolder implements MediaViewListener, ActivityResultCallback, DataLoaderFactory, IconSource, AdLoadListener, ViewBinding, DiagnosticsListener, ByteBufferWriter, LayoutHelper, InstanceFactory, InstanceProvider
{
    public final byte kind;
    public Object delegate;

    /**
     * Kind 23 and any kind not listed leave delegate null, so methods that cast it will fail until
     * it is set.
     */
    public DelegateHolder(byte kind)
    {
        this.kind = kind;
        switch(kind)
        {
            case 6:
                delegate = new AtomicBoolean(false);
                break;
            case 10:
                delegate = new LaunchContract((byte)13);
                break;
            case 23:
                break;
            case 26:
                delegate = new LinkedHashSet();
                break;
            default:
                delegate = null;
        }
    }

    public DelegateHolder(Context context)
    {
        this.kind = (byte)12;
        Object result = new ContextHelper(context, (byte)2);
        this.delegate = result;
    }

    public DelegateHolder(Context context, GestureDetector.OnGestureListener listener)
    {
        this.kind = (byte)4;
        this.delegate = new GestureDetector(context,  listener, null);
    }

    public DelegateHolder(Uri uri, ClipDescription description, Uri image)
    {
        kind = (byte)11;
        Object result = new InputContentInfoCompat(uri, description, image);
        delegate = result;
    }

    /**
     * The root layout is not kept; only the app name view is stored, under kind 13.
     */
    public DelegateHolder(LinearLayout root, TextView appName)
    {
        kind = (byte)13;
        delegate = appName;
    }

    public DelegateHolder(Object delegate, byte kind)
    {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Looks up benefitIcon, then benefitText, under rootView and returns a holder wrapping the
     * text view. id follows the failing lookup, so a missing icon logs the benefitIcon resource
     * name and a missing text logs benefitText; both failure cases return null. rootView must be a
     * LinearLayout, or the cast throws.
     */
    public static DelegateHolder bindBenefitViews(View rootView)
    {
        int id = R.id.benefitIcon;
        ImageView iconView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.benefitIcon);
        if (iconView != null) {
            id = R.id.benefitText;
            TextView textView = (TextView) ViewFinder.findChildViewById(rootView, R.id.benefitText);
            if (textView != null) {
                return new DelegateHolder((LinearLayout) rootView, textView);
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resName), null);
        return null;
    }

    @Override
    public final Class getDrawableClass()
    {
        return Drawable.class;
    }

    /**
     * Takes the oldest launched-fragment record off the queue and delivers the result to the
     * fragment found by its who key, using the stored request code. The record is removed even
     * when no fragment matches, and in that case the result is dropped.
     */
    @Override
    public final void onActivityResult(Object value)
    {
        ActivityResult result = (ActivityResult) value;
        FragmentHost controller = (FragmentHost) this.delegate;

        LaunchedInfo req = (LaunchedInfo)controller.launchedFragments.pollFirst();
        if (req != null) {
            String script = req.who;
            int reqId = req.requestCode;
            Fragment engine = controller.fragmentStore.findByWho(script);
            if (engine != null) {
                engine.onActivityResult(reqId, result.getResultCode(), result.getData());
            }
        }
    }

    /**
     * The drawable is released without any cleanup.
     */
    @Override
    public void close(Object value) { Drawable drawable = (Drawable) value; }

    /**
     * Outer left edge of the child, its decorated left minus its left margin; for example, 40 - 8
     * = 32.
     */
    @Override
    public int getDecoratedEnd(View child) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top;
        top = ((RecyclerView.LayoutManager) delegate).getDecoratedLeft(child);

        return top - p.leftMargin;
    }

    /**
     * For codes 6, 7 and 8 the result must be a Throwable, otherwise the cast throws. Only the
     * code is forwarded to the receiver.
     */
    @Override
    public void onResultReceived(int type, Object result)
    {
        if (type == 6 || type == 7 || type == 8)
        {
            result = (Throwable)result;
        }
        ((ProfileInstallReceiver)delegate).setResultCode(type);
    }

    /**
     * The icon comes from the App's package manager; resources is not used.
     */
    @Override
    public Object open(Resources resources, ApplicationInfo applicationInfo)
    {
        return applicationInfo.loadIcon(((App)delegate).getPackageManager());
    }

    @Override
    public int getChildCount()
    {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) delegate;
        return layoutManager.getPaddingLeft();
    }

    /**
     * Builds a new SessionHolder around a freshly provided manager on every call.
     */
    @Override
    public final Object get()
    {
        CrashSessionManager sessionManager = (CrashSessionManager)((InstanceProvider)delegate).get();
        return new SessionHolder(sessionManager);
    }

    /**
     * Feeds the same slice to every digest in array order; an empty array means nothing is
     * written.
     */
    @Override
    public void writeBytes(byte[] bytes, int offset, int length)
    {
        MessageDigest[] digests = (MessageDigest[])delegate;
        int i = 0;
        do {
            if (i >= digests.length) {
                return;
            }
            digests[i].update(bytes, offset, length);
            i = i + 1;
        } while (true);
    }

    /**
     * Each digest's update consumes the buffer up to its limit, so the position is reset before
     * every digest; without the reset, all digests after the first would see no bytes. The buffer
     * is left at the position where the last update stopped.
     */
    @Override
    public void writeBuffer(ByteBuffer buffer)
    {
        int pos = buffer.position();
        MessageDigest[] digests = (MessageDigest[])delegate;
        int i = 0;
        do {
            if (i >= digests.length) {
                return;
            }
            ((Buffer) buffer).position(pos);
            digests[i].update(buffer);
            i = i + 1;
        } while (true);
    }

    /**
     * Writes data as JSON into a string using the config's null, HTML, indent and lenient options.
     * An IOException is swallowed and whatever was already written is returned.
     */
    public final String serialize(Object data)
    {
        StringWriter sw = new StringWriter();

        try {
            JsonStreamWriter jsonSerializer = new JsonStreamWriter(sw, ((JsonConfig)delegate).serializeNulls, ((JsonConfig)delegate).htmlSafe, ((JsonConfig)delegate).indent, ((JsonConfig)delegate).lenient);
            jsonSerializer.writeValue(data);
            jsonSerializer.finish();
            jsonSerializer.out.flush();
        } catch (IOException ignoredException) {
        }

        return sw.toString();
    }

    public void flushHost()
    {
        ((HostGroup)delegate).host.flush();
    }

    /**
     * Right content bound: width minus right padding; for example, 1080 - 24 = 1056.
     */
    @Override
    public int getEndAfterPadding()
    {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) delegate;
        int paddingBottom = layoutManager.getPaddingRight();
        return layoutManager.getWidth() - paddingBottom;
    }

    /**
     * Rejects an empty list and a list mixing product types, logging the reason and leaving
     * delegate unchanged. play_pass_subs is left out of the check, so "subs" with "play_pass_subs"
     * passes, while "subs" with "inapp" gives two types and is refused. An accepted list is stored
     * as an immutable list.
     */
    public void setProductList(ArrayList detailsList)
    {
        if (!detailsList.isEmpty()) {
            HashSet<String> types = new HashSet<String>();
            for (Object item : detailsList) {
                ProductEntry details = (ProductEntry) item;
                if (!"play_pass_subs".equals(details.productType)) {
                    types.add(details.productType);
                }
            }
            if (types.size() > 1) {
                DebugLog.log("All products should be of the same product type.");
                return;
            }
            delegate = CollectionUtils.toImmutableList(detailsList);
        } else {
            DebugLog.log("Product list cannot be empty.");
        }
    }

    /**
     * The error is handed to MainThreads.executor with a per-kind action code instead of being
     * handled on the calling thread; kinds other than 7 and 8 share code 26.
     */
    @Override
    public void onAdFailedToLoad(AdLoadError adError)
    {
        switch(kind)
        {
            case 7:
            {
                MainThreads.executor.execute(new DispatchTask(this, adError, (byte)14));
                break;
            }
            case 8:
            {
                MainThreads.executor.execute(new DispatchTask(this, adError, (byte)23));
                break;
            }
            default:
            {
                MainThreads.executor.execute(new DispatchTask(this, adError, (byte)26));
            }
        }
    }

    @Override
    public void onAdLoaded(Object ad)
    {
        switch(kind)
        {
            case 7:
            {
                // Event and refresh callbacks are attached before dispatch, so they are in place
                // by the time the posted task runs.
                BannerAd interstitialAd = (BannerAd)ad;
                interstitialAd.setAdEventCallback(new LaunchContract(this, (byte)5));
                interstitialAd.setBannerAdRefreshCallback(new BannerRefreshCallback());
                MainThreads.executor.execute(new DispatchTask(this, interstitialAd, (byte)15));
                break;
            }
            case 8:
            {
                ads_mobile_sdk.ah appOpenAd = (ads_mobile_sdk.ah)ad;
                MainThreads.executor.execute(new DispatchTask(this, appOpenAd, (byte)22));
                break;
            }
            default:
            {
                ads_mobile_sdk.by2 nativeAd = (ads_mobile_sdk.by2)ad;
                MainThreads.executor.execute(new DispatchTask(this, nativeAd, (byte)27));
            }
        }
    }

    /**
     * Forwards completion to the overlay's ad listener only when one is set.
     */
    @Override
    public void onComplete(MediaView mediaView)
    {
        NativeAdOverlay overlayView = (NativeAdOverlay)delegate;
        ads_mobile_sdk.vo1 makeWindow = overlayView.adListener;
        if (makeWindow != null) {
            makeWindow.a.f();
        }
    }

    /**
     * The remaining media callbacks are intentionally no-ops.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) { }
    @Override
    public void onExitFullscreen(MediaView mediaView) { }
    @Override
    public void onFullscreenBackground(MediaView mediaView) { }
    @Override
    public void onFullscreenForeground(MediaView mediaView) { }
    @Override
    public void onPause(MediaView mediaView) { }
    @Override
    public void onPlay(MediaView mediaView) { }

    @Override
    public final void onVolumeChange(MediaView mediaView, float value) { }

    @Override
    public View getChildAt(int index)
    {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) delegate;
        return layoutManager.getChildAt(index);
    }

    /**
     * Outer right edge of the child, its decorated right plus its right margin; for example, 200 +
     * 8 = 208.
     */
    @Override
    public final int getDecoratedStart(View child)
    {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        int top;
        top = ((RecyclerView.LayoutManager) delegate).getDecoratedRight(child);

        return top + p.rightMargin;
    }

    /**
     * Kind 5 needs an App delegate and passes this holder as the icon source; every other kind
     * needs a LaunchContract, which the kind 10 constructor supplies. The context argument is not
     * used.
     */
    @Override
    public DataLoader build(CloneEngineClient context)
    {
        switch (this.kind)
        {
            case 5:
                return new AppIconModelLoader((App) this.delegate, this);
            default:
                return new ContractModelLoader((LaunchContract) this.delegate);
        }
    }
}
