/*
 * Uses seven untyped fields in three ways, set by the constructor. The Context constructor
 * inflates a layout, finds its text view and fills WindowManager.LayoutParams for a wrap-content
 * window, with a Rect and two int[2] arrays beside it. The view constructor only stores a card, a
 * frame, a progress indicator, a text view and three image views. The generic constructor stores
 * seven dependency sources, which get turns into a CrashSessionManager and create into a
 * WebViewController. Both methods cast the fields, so they work only on objects built by the
 * generic constructor.
 */
package com.garmera.morespace.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.CoroutineContext;

import np.NPFog;

public final class TooltipPopup implements ViewBinding, InstanceProvider, InstanceFactory {

    /**
     * Typed Object because each constructor puts something different in the same field;
     * layoutParams, for example, holds window params, an ImageView or a factory.
     */
    public final Object location;
    public final Object layoutParams;
    public final Object bounds;
    public final Object windowSize;
    public final Object context;
    public final Object view;
    public final Object textView;

    public TooltipPopup(Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.bounds = new Rect();
        this.location = new int[2];
        this.windowSize = new int[2];
        this.context = context;
        // With a null parent the inflated view is attached to no hierarchy. The params below are
        // only configured here; this constructor adds nothing to a window.
        View inflate = LayoutInflater.from(context).inflate(NPFog.decode(2143931223), null);
        this.view = inflate;
        this.textView = (TextView) inflate.findViewById(NPFog.decode(2143996670));
        ((WindowManager.LayoutParams) this.layoutParams).setTitle(TooltipPopup.class.getSimpleName());
        ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
        ((WindowManager.LayoutParams) this.layoutParams).type = 1002;
        ((WindowManager.LayoutParams) this.layoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.layoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.layoutParams).format = -3;
        ((WindowManager.LayoutParams) this.layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams) this.layoutParams).flags = 24;
    }

    public TooltipPopup(MaterialCardView materialCardView, FrameLayout frameLayout, ImageView imageView, CircularProgressIndicator circularProgressIndicator, ImageView
            secondImageView, ImageView thirdImageView, TextView textView) {
        this.context = materialCardView;
        this.view = frameLayout;
        this.layoutParams = imageView;
        this.bounds = circularProgressIndicator;
        this.location = secondImageView;
        this.windowSize = thirdImageView;
        this.textView = textView;
    }

    /**
     * Argument order differs from field order: the third value goes to textView and the fourth to
     * layoutParams, and get and create read them that way.
     */
    public TooltipPopup(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
                       Object seventh) {
        this.context = first;
        this.view = second;
        this.textView = third;
        this.layoutParams = fourth;
        this.bounds = fifth;
        this.location = sixth;
        this.windowSize = seventh;
    }

    /**
     * Each of the seven fields must be an InstanceProvider. Its get result is cast to what
     * CrashSessionManager needs, and the store read from context is passed third, after settings
     * and metadata.
     */
    @Override
    public Object get() {
        SessionStore store = (SessionStore) ((InstanceProvider) this.context).get();
        SessionConfig settings = (SessionConfig) ((InstanceProvider) this.view).get();
        FallbackConfig metadata = (FallbackConfig) ((InstanceProvider) this.textView).get();
        EventLogger logger = (EventLogger) ((InstanceProvider) this.layoutParams).get();
        TimeSource clock = (TimeSource) ((InstanceProvider) this.bounds).get();
        ProcessTracker scheduler = (ProcessTracker) ((InstanceProvider) this.location).get();
        CoroutineContext dispatcher = (CoroutineContext) ((InstanceProvider) this.windowSize).get();
        return new CrashSessionManager(settings, metadata, store, clock, logger, scheduler, dispatcher);
    }

    /**
     * The fields are not all resolved alike: textView through produce, bounds read directly from
     * InstanceHolder.instance, and location used as the WebViewConfig itself. A field of any other
     * type fails with ClassCastException.
     */
    @Override
    public Object create() {
        Application application = (Application) ((InstanceFactory) this.context).create();
        AppInitializer initializer = (AppInitializer) ((InstanceFactory) this.view).create();
        WebContext webContext = (WebContext) ((InstanceProvider) this.textView).produce();
        WebViewSettings webViewSettings = (WebViewSettings) ((InstanceFactory) this.layoutParams).create();
        WebClientFactory clientFactory = (WebClientFactory) ((InstanceHolder) this.bounds).instance;
        WebEventBus eventBus = (WebEventBus) ((InstanceFactory) this.windowSize).create();
        WebViewConfig config = (WebViewConfig) this.location;
        return new WebViewController(application, webContext, webViewSettings, clientFactory, config, eventBus);
    }
}
