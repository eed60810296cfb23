/*
 * One coroutine body class that serves many small, unrelated tasks, chosen by caseId: each
 * instance holds up to two captured values and, when run, does one job such as hiding or showing a
 * tx0 view, attaching AdChoices, media or banner views, setting fields, calling back listeners,
 * deleting a cached file under a trace, or checking state. The Kotlin coroutine runtime calls
 * create to get a fresh instance bound to a new completion and then runs invokeSuspend on it;
 * invoke does both steps at once. In some cases create stores the call argument in primaryValue,
 * and in the rest the argument is ignored and the values captured earlier are reused. create,
 * invoke and invokeSuspend all switch on the same caseId, so the constructor chosen, the field
 * casts and the body must stay matched across the three methods.
 */
package com.garmera.morespace.app;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.webkit.WebViewCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Extends Kotlin's SuspendLambda and also implements Function2, so an instance can be passed
 * wherever a two-argument suspend block is expected; the raw casts here, such as the Iterable cast
 * in case 23 and the generic rethrow helper, are what the suppressed warnings cover.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AdViewSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body in create, invoke and invokeSuspend; create's default builds 24, and each
    // switch's default branch runs for any value outside 0 to 23, negative bytes included.
    public final byte caseId;
    // Not final because create assigns it after construction in cases 0, 9, 10, 13, 15, 18, 21, 22
    // and 23, where it takes the argument the lambda was called with; in the other cases it keeps
    // the first captured object.
    public Object primaryValue;
    // Second captured object; every constructor sets it, and create passes it on unchanged to the
    // new instance.
    public final Object secondaryValue;

    // Takes the completion first and stores an ih0 as primaryValue; used by cases 3, 5, 6 and 16,
    // whose bodies read the holder from primaryValue.
    public AdViewSuspendLambda(Continuation completion, ads_mobile_sdk.ih0 holder, Object o, byte caseId) {
        // The arity 2 matches Function2's two parameters; the completion is the continuation that
        // receives this body's result.
        super(2, completion);
        this.caseId = caseId;
        this.primaryValue = holder;
        this.secondaryValue = o;
    }

    // Leaves primaryValue null, so the caller must assign it before invokeSuspend runs; create and
    // invoke both do this right after construction.
    public AdViewSuspendLambda(Object o, Continuation completion, byte caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.secondaryValue = o;
    }

    // Captures both values up front, for the cases whose body never uses the call argument.
    public AdViewSuspendLambda(Object o, Object o2, Continuation completion, byte caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.primaryValue = o;
        this.secondaryValue = o2;
    }

    // Builds a new instance with the same caseId, bound to the given completion, so this instance
    // is never reused for a second run. The casts check the captured types once more and throw
    // ClassCastException if a caseId was paired with values of the wrong type.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte caseId = this.caseId;
        Object secondary = this.secondaryValue;
        switch (caseId) {
            // For case 0 the argument becomes the state under test (primaryValue) and the captured
            // SequencedState stays as the baseline that invokeSuspend compares it with.
            case 0: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((SequencedState) secondary, completion, (byte) 0);
                lambda.primaryValue = value;
                return lambda;
            }
            case 1:
                return new AdViewSuspendLambda((ads_mobile_sdk.tx0) this.primaryValue, (ads_mobile_sdk.b01) secondary, completion, (byte) 1);
            case 2:
                return new AdViewSuspendLambda((ads_mobile_sdk.i82) this.primaryValue, (ads_mobile_sdk.m6) secondary, completion, (byte) 2);
            case 3:
                return new AdViewSuspendLambda(completion, (ads_mobile_sdk.ih0) this.primaryValue, (CallbackEvent) secondary, (byte) 3);
            case 4:
                return new AdViewSuspendLambda((ViewParent) this.primaryValue, (ads_mobile_sdk.c92) secondary, completion, (byte) 4);
            case 5:
                return new AdViewSuspendLambda(completion, (ads_mobile_sdk.ih0) this.primaryValue, (String) secondary, (byte) 5);
            case 6:
                return new AdViewSuspendLambda(completion, (ads_mobile_sdk.ih0) this.primaryValue, (PendingNotification) secondary, (byte) 6);
            case 7:
                return new AdViewSuspendLambda((ads_mobile_sdk.iw1) this.primaryValue, (ads_mobile_sdk.ew1) secondary, completion, (byte) 7);
            case 8:
                return new AdViewSuspendLambda((ads_mobile_sdk.tx0) this.primaryValue, (Toolbar) secondary, completion, (byte) 8);
            case 9: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.n42) secondary, completion, (byte) 9);
                lambda.primaryValue = value;
                return lambda;
            }
            case 10: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.hr1) secondary, completion, (byte) 10);
                lambda.primaryValue = value;
                return lambda;
            }
            case 11:
                return new AdViewSuspendLambda((ads_mobile_sdk.pk3) this.primaryValue, (Context) secondary, completion, (byte) 11);
            case 12:
                return new AdViewSuspendLambda((ads_mobile_sdk.tx0) this.primaryValue, (Executor) secondary, completion, (byte) 12);
            case 13: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((PageListener) secondary, completion, (byte) 13);
                lambda.primaryValue = value;
                return lambda;
            }
            case 14:
                return new AdViewSuspendLambda((JsonObject) this.primaryValue, (ads_mobile_sdk.it1) secondary, completion, (byte) 14);
            case 15: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.zs3) secondary, completion, (byte) 15);
                lambda.primaryValue = value;
                return lambda;
            }
            case 16:
                return new AdViewSuspendLambda(completion, (ads_mobile_sdk.ih0) this.primaryValue, (CallbackResult) secondary, (byte) 16);
            case 17:
                return new AdViewSuspendLambda((ads_mobile_sdk.x43) this.primaryValue, (ads_mobile_sdk.tx0) secondary, completion, (byte) 17);
            case 18: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((AdFrameSource) secondary, completion, (byte) 18);
                lambda.primaryValue = value;
                return lambda;
            }
            case 19:
                return new AdViewSuspendLambda((ads_mobile_sdk.dq2) this.primaryValue, (AdRequestState) secondary, completion, (byte) 19);
            case 20:
                return new AdViewSuspendLambda((ads_mobile_sdk.pe2) this.primaryValue, (String) secondary, completion, (byte) 20);
            case 21: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.hv) secondary, completion, (byte) 21);
                lambda.primaryValue = value;
                return lambda;
            }
            case 22: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((PendingCall) secondary, completion, (byte) 22);
                lambda.primaryValue = value;
                return lambda;
            }
            case 23: {
                AdViewSuspendLambda lambda = new AdViewSuspendLambda((Set) secondary, completion, (byte) 23);
                lambda.primaryValue = value;
                return lambda;
            }
            // Any caseId not listed above lands here and becomes a 24 instance that binds a
            // BannerAd to a BannerContainer.
            default:
                return new AdViewSuspendLambda((BannerContainer) this.primaryValue, (BannerAd) secondary, completion, (byte) 24);
        }
    }

    // Builds a fresh instance and runs its body at once with the CoroutineSingletons.INSTANCE
    // marker as the result, so throwOnFailure never fires on this path. Some cases return what the
    // body returned; the others drop it and return the marker, so their callers only learn that
    // the body finished.
    @Override
    public final Object invoke(Object value, Object completion) {
        byte caseId = this.caseId;
        Object secondary = this.secondaryValue;
        CoroutineSingletons maybeVal = CoroutineSingletons.INSTANCE;
        switch (caseId) {
            case 0:
                // Goes through create, so the argument becomes primaryValue, and the Boolean from
                // the sequence check is returned.
                return ((AdViewSuspendLambda) create((SequencedState) value, (Continuation) completion)).invokeSuspend(maybeVal);

            case 1: {
                // The argument is cast to ResultSource only, which throws ClassCastException for
                // any other non-null type, and then dropped; the new instance reuses the captured
                // primaryValue and secondaryValue.
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // The body's result is dropped and the marker returned in its place.
                new AdViewSuspendLambda((ads_mobile_sdk.tx0) primaryValue, (ads_mobile_sdk.b01) secondary, lambdaCompletion, (byte) 1).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 2: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // Returns the body's result, which is null when invoking m52 threw and the failure
                // went to the error reporter.
                return new AdViewSuspendLambda((ads_mobile_sdk.i82) primaryValue, (ads_mobile_sdk.m6) secondary, lambdaCompletion, (byte) 2).invokeSuspend(maybeVal);
            }

            case 3: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda(lambdaCompletion, (ads_mobile_sdk.ih0) primaryValue, (CallbackEvent) secondary, (byte) 3).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 4: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // Returns whatever c92.a returned for the chosen Context.
                return new AdViewSuspendLambda((ViewParent) primaryValue, (ads_mobile_sdk.c92) secondary, lambdaCompletion, (byte) 4).invokeSuspend(maybeVal);
            }

            case 5: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda(lambdaCompletion, (ads_mobile_sdk.ih0) primaryValue, (String) secondary, (byte) 5).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 6: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda(lambdaCompletion, (ads_mobile_sdk.ih0) primaryValue, (PendingNotification) secondary, (byte) 6).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 7: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((ads_mobile_sdk.iw1) primaryValue, (ads_mobile_sdk.ew1) secondary, lambdaCompletion, (byte) 7).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 8: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // Returns null when the tx0 had no URL to show, and the marker otherwise.
                return new AdViewSuspendLambda((ads_mobile_sdk.tx0) primaryValue, (Toolbar) secondary, lambdaCompletion, (byte) 8).invokeSuspend(maybeVal);
            }

            case 9: {
                // The argument becomes primaryValue directly, which matches what create does for
                // case 9.
                SQLiteDatabase database = (SQLiteDatabase) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.n42) secondary, lambdaCompletion, (byte) 9);
                lambda.primaryValue = database;
                lambda.invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 10: {
                // Cases 10, 13, 15 and 21 take the tx0 to change from the argument and keep the
                // value to store in it from the captured secondaryValue.
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.hr1) secondary, lambdaCompletion, (byte) 10);
                lambda.primaryValue = webView;
                lambda.invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 11: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((ads_mobile_sdk.pk3) primaryValue, (Context) secondary, lambdaCompletion, (byte) 11).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 12: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // Returns the Boolean that tells whether the prerender request was issued.
                return new AdViewSuspendLambda((ads_mobile_sdk.tx0) primaryValue, (Executor) secondary, lambdaCompletion, (byte) 12).invokeSuspend(maybeVal);
            }

            case 13: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((PageListener) secondary, lambdaCompletion, (byte) 13);
                lambda.primaryValue = webView;
                lambda.invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 14: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((JsonObject) primaryValue, (ads_mobile_sdk.it1) secondary, lambdaCompletion, (byte) 14).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 15: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.zs3) secondary, lambdaCompletion, (byte) 15);
                lambda.primaryValue = webView;
                lambda.invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 16: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda(lambdaCompletion, (ads_mobile_sdk.ih0) primaryValue, (CallbackResult) secondary, (byte) 16).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 17: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((ads_mobile_sdk.x43) primaryValue, (ads_mobile_sdk.tx0) secondary, lambdaCompletion, (byte) 17).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 18: {
                // The od1 argument becomes primaryValue, and the new ru2 built from it is the
                // returned value.
                ads_mobile_sdk.od1 od1 = (ads_mobile_sdk.od1) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((AdFrameSource) secondary, lambdaCompletion, (byte) 18);
                lambda.primaryValue = od1;
                return lambda.invokeSuspend(maybeVal);
            }

            case 19: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((ads_mobile_sdk.dq2) primaryValue, (AdRequestState) secondary, lambdaCompletion, (byte) 19).invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 20: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                // Returns the delete outcome object, a tu0 on any failure or an xu0 on success.
                return new AdViewSuspendLambda((ads_mobile_sdk.pe2) primaryValue, (String) secondary, lambdaCompletion, (byte) 20).invokeSuspend(maybeVal);
            }

            case 21: {
                ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) value;
                Continuation lambdaCompletion = (Continuation) completion;
                final AdViewSuspendLambda lambda = new AdViewSuspendLambda((ads_mobile_sdk.hv) secondary, lambdaCompletion, (byte) 21);
                lambda.primaryValue = webView;
                lambda.invokeSuspend(maybeVal);
                return maybeVal;
            }

            case 22: {
                ((AdViewSuspendLambda) create((ResultSource) value, (Continuation) completion)).invokeSuspend(maybeVal);
                throw null;
            }

            case 23:
                // Goes through create, so the RegistrySnapshot becomes primaryValue; returns the
                // Boolean from the name check.
                return ((AdViewSuspendLambda) create((RegistrySnapshot) value, (Continuation) completion)).invokeSuspend(maybeVal);

            // Same pattern as case 1, building a 24 instance from the captured container and
            // banner.
            default: {
                ResultSource resultSource = (ResultSource) value;
                Continuation lambdaCompletion = (Continuation) completion;
                new AdViewSuspendLambda((BannerContainer) primaryValue, (BannerAd) secondary, lambdaCompletion, (byte) 24).invokeSuspend(maybeVal);
                return maybeVal;
            }
        }
    }

    // Each case first calls ResultKt.throwOnFailure so that a failed Result passed in is rethrown
    // instead of running the body. No body suspends, so each finishes in one call and returns its
    // value directly. Most return the CoroutineSingletons.INSTANCE marker, while cases 0, 2, 4, 8,
    // 12, 18, 20 and 23 return a computed value that may be null.
    @Override
    public final Object invokeSuspend(final Object maybeError) {
        try {
            byte caseId = this.caseId;

            switch (caseId) {
                case 0: {
                    ResultKt.throwOnFailure(maybeError);
                    final SequencedState state = (SequencedState) this.primaryValue;
                    // Example: if primary is a CompletedState with sequence 5 and the baseline has
                    // 7, 5 > 7 is false so the result is true; with sequence 8 it is false; any
                    // state that is not a CompletedState gives false, and the baseline is then
                    // never cast.
                    return state instanceof CompletedState
                            && !(state.sequence > ((SequencedState) this.secondaryValue).sequence);
                }

                case 1: {
                    ResultKt.throwOnFailure(maybeError);
                    // The tx0 is assigned to a View, so it is a View subtype.
                    final View view = (ads_mobile_sdk.tx0) this.primaryValue;
                    // Hidden first, so it stays out of sight even when the removal below is
                    // skipped.
                    view.setVisibility(View.GONE);
                    final ads_mobile_sdk.b01 validatorOwner = (ads_mobile_sdk.b01) this.secondaryValue;
                    // The WindowManager from b01.b.a may be null, so it is used only after a
                    // check.
                    final WindowManager windowManager = (WindowManager) validatorOwner.b.a.get();
                    // The host's c() gives the View whose Context, if it is an Activity, supplies
                    // a second WindowManager for removal.
                    final AdViewHost host = (AdViewHost) ((ads_mobile_sdk.zt1) validatorOwner.c.get()).c.get();
                    Activity activity = null;
                    Context context = null;
                    if (host != null) {
                        final View hostView = ((ads_mobile_sdk.ew1) host).c();
                        if (hostView != null) {
                            context = hostView.getContext();
                        }
                    }

                    // Any other Context type leaves activity null, so only the first WindowManager
                    // is tried.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }

                    WindowManager activityWindowManager = null;
                    if (activity != null) {
                        activityWindowManager = activity.getSystemService(WindowManager.class);
                    }
                    // A window token exists only while the view is attached to a window, so
                    // removal is tried only then, through each WindowManager that is not null;
                    // otherwise nothing is removed and the failure message goes to zi3.a.
                    if (view.getWindowToken() != null) {
                        if (windowManager != null) {
                            windowManager.removeView(view);
                        }
                        if (activityWindowManager != null) {
                            activityWindowManager.removeView(view);
                        }
                    } else {
                        ads_mobile_sdk.zi3.a(6, "Failed to remove validator from WindowManager", null);
                    }

                    return CoroutineSingletons.INSTANCE;
                }

                case 2: {
                    ResultKt.throwOnFailure(maybeError);
                    final ads_mobile_sdk.x52 measurement = ((ads_mobile_sdk.i82) this.primaryValue).f;
                    // Both values are needed before m52 is built; a null throws here instead of
                    // later inside m52.
                    final ads_mobile_sdk.m6 session = (ads_mobile_sdk.m6) this.secondaryValue;
                    // getClass() on a null reference throws NullPointerException, so these calls
                    // fail fast when measurement or session is missing.
                    measurement.getClass();
                    session.getClass();
                    final ads_mobile_sdk.ci3 errorReporter = measurement.f;
                    // m52 is built around the session with variant 0, and calling invoke on it is
                    // the step whose failure is caught.
                    ads_mobile_sdk.m52 finishSession = new ads_mobile_sdk.m52(session, (byte) 0);
                    errorReporter.getClass();
                    CoroutineSingletons outcome;
                    // Only Exception is caught: it is passed to errorReporter.a with the
                    // "FinishOmidSession" tag and the result becomes null, while an Error still
                    // reaches the outer catch and is rethrown.
                    try {
                        finishSession.invoke();
                        outcome = CoroutineSingletons.INSTANCE;
                    } catch (Exception e) {
                        errorReporter.a("FinishOmidSession", (Throwable) e);
                        outcome = null;
                    }
                    return outcome;
                }

                case 3: {
                    ResultKt.throwOnFailure(maybeError);
                    // When ih0.a() returns null the event is dropped without notice.
                    final AdCallback callback = ((ads_mobile_sdk.ih0) this.primaryValue).a();
                    if (callback != null) {
                        callback.onEvent((CallbackEvent) this.secondaryValue);
                    }

                    return CoroutineSingletons.INSTANCE;
                }

                case 4: {
                    ResultKt.throwOnFailure(maybeError);
                    // The captured ViewParent must be a ViewGroup, otherwise this cast throws
                    // ClassCastException before anything is removed.
                    final ViewGroup viewGroup = (ViewGroup) (ViewParent) this.primaryValue;
                    final ads_mobile_sdk.c92 c92 = (ads_mobile_sdk.c92) this.secondaryValue;
                    // The view from c92.g() is removed first, and then c92.a gets the Context from
                    // c92.M.b(), or the field c92.a when that is null; its result becomes this
                    // body's result.
                    viewGroup.removeView(c92.g());
                    final Context trackedActivity = c92.M.b();
                    return c92.a(trackedActivity == null ? c92.a : trackedActivity);
                }

                case 5: {
                    ResultKt.throwOnFailure(maybeError);
                    ads_mobile_sdk.ih0 holder = (ads_mobile_sdk.ih0) this.primaryValue;

                    synchronized (holder) {}

                    return CoroutineSingletons.INSTANCE;
                }

                case 6: {
                    ResultKt.throwOnFailure(maybeError);
                    ads_mobile_sdk.ih0 holder = (ads_mobile_sdk.ih0) this.primaryValue;
                    ads_mobile_sdk.ih0.RewardListener handle;
                    // holder.o is read while holding the holder's monitor, and the listener is
                    // called after the lock is released.
                    synchronized (holder) {
                        handle = holder.o;
                    }

                    // With no listener set, the notification is dropped.
                    if (handle != null) {
                        PendingNotification notification = (PendingNotification) this.secondaryValue;
                        // The notification is posted to MainThreads.executor, so the listener runs
                        // later, on that executor, after this body has returned.
                        MainThreads.executor.execute(new DispatchRunnable(handle, notification, (byte) 17));
                    }
                    return CoroutineSingletons.INSTANCE;
                }

                case 7: {
                    ResultKt.throwOnFailure(maybeError);
                    // iw1 supplies the JSON, assets, flags, images and the coroutine scope; ew1
                    // supplies the views by key, the ad view and the overlay ViewGroup.
                    final ads_mobile_sdk.iw1 iw1 = (ads_mobile_sdk.iw1) this.primaryValue;
                    final ads_mobile_sdk.ew1 ew1 = (ads_mobile_sdk.ew1) this.secondaryValue;

                    JsonObject adJson = iw1.h;
                    ads_mobile_sdk.it1 assets = iw1.c;
                    JsonObject attribution;
                    // A missing JSON, a missing key or a value that is not a JsonObject (a
                    // ClassCastException) all leave attribution null.
                    if (adJson != null) {
                        try {
                            attribution = (JsonObject) adJson.get("attribution");
                        } catch (Exception ex) {
                            attribution = null;
                        }
                    } else {
                        attribution = null;
                    }
                    boolean allowPubRendering = false;
                    // Any exception while reading the flag counts as false, so the publisher
                    // container is used only when the flag is present and true.
                    if (attribution != null) {
                        try {
                            allowPubRendering = (Boolean) attribution.get("allow_pub_rendering").value;
                        } catch (Exception ex) {
                            allowPubRendering = false;
                        }
                    }
                    // Publisher-provided container for the AdChoices icon, only used when allowed.
                    ViewGroup publisherContainer = null;
                    if (allowPubRendering) {
                        final View publisherView = ew1.b("3011");
                        // A view of any other type under "3011" is ignored, and the icon goes into
                        // a new overlay container instead.
                        if (publisherView instanceof AdChoicesContainer) {
                            publisherContainer = (AdChoicesContainer) publisherView;
                        }
                    }
                    boolean inPublisherContainer = publisherContainer != null;

                    View adView = ew1.c();
                    Context adContext;
                    if (adView != null) {
                        adContext = adView.getContext();
                    } else {
                        adContext = null;
                    }
                    // Without an ad view Context no icon is built, but the media step below still
                    // runs.
                    if (adContext != null) {
                        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        assets.getClass();
                        final ads_mobile_sdk.md1 adChoicesInfo = assets.h;
                        View adChoicesView;
                        // With no AdChoices info in assets.h there is no icon, and the attach step
                        // is skipped.
                        if (adChoicesInfo == null) {
                            adChoicesView = null;
                        } else {
                            // Corner rules are added only for the overlay; in a publisher
                            // container the icon keeps plain WRAP_CONTENT params with no rules.
                            if (!inPublisherContainer) {
                                final AdChoicesCorner corner = adChoicesInfo.g;
                                // Uses RelativeLayout rule constants (9 left, 10 top, 11 right, 12
                                // bottom): the first corner constant pins the icon top-left, the
                                // second bottom-left, the third bottom-right and the fourth
                                // top-right; any later constant adds no rule.
                                switch (corner.ordinal() + 1) {
                                    case 1:
                                        layoutParams.addRule(10);
                                        layoutParams.addRule(9);
                                        break;
                                    case 2:
                                        layoutParams.addRule(12);
                                        layoutParams.addRule(9);
                                        break;
                                    case 3:
                                        layoutParams.addRule(12);
                                        layoutParams.addRule(11);
                                        break;
                                    case 4:
                                        layoutParams.addRule(10);
                                        layoutParams.addRule(11);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // The icon view is built from the Context, the AdChoices info and the
                            // layout params prepared above.
                            adChoicesView = new ads_mobile_sdk.l61(adContext, adChoicesInfo, layoutParams);
                            final ads_mobile_sdk.yu flags = iw1.d;
                            flags.getClass();
                            // The accessibility description comes from a flag lookup, with "Ad
                            // Choices Icon" as the fallback.
                            adChoicesView.setContentDescription((String) flags.a("gads:ad_choices_content_description",
                                    "Ad Choices Icon", ads_mobile_sdk.ao.a$5));
                        }
                        if (adChoicesView != null) {
                            // A view that still has a parent cannot be added to another ViewGroup,
                            // since addView throws IllegalStateException, so it is detached first.
                            final ViewGroup oldParent = (ViewGroup) adChoicesView.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(adChoicesView);
                            }
                            if (inPublisherContainer) {
                                // The publisher container is cleared so that it holds only the
                                // icon.
                                if (publisherContainer != null) {
                                    publisherContainer.removeAllViews();
                                }
                                if (publisherContainer != null) {
                                    publisherContainer.addView(adChoicesView);
                                }
                            } else {
                                // The icon is wrapped in a new AdChoicesContainer that fills its
                                // parent; if ew1.d() is null the wrapper is built but never
                                // attached.
                                final AdChoicesContainer container = new AdChoicesContainer(adContext);
                                container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                container.addView(adChoicesView);
                                final ViewGroup overlayContainer = ew1.d();
                                if (overlayContainer != null) {
                                    overlayContainer.addView(container);
                                }
                            }
                            // In both branches the icon is passed to ew1.a with key "3012", even
                            // when the overlay could not be attached.
                            ew1.a(adChoicesView, "3012");
                        }
                    }

                    // A view under "3010" that is not a ViewGroup counts as having no media
                    // container.
                    final View mediaView = ew1.b("3010");
                    ViewGroup mediaContainer;
                    if (mediaView instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) mediaView;
                    } else {
                        mediaContainer = null;
                    }
                    // Launched before the media view is checked, and it runs even when mediaContainer
                    // is null.
                    BuildersKt.launch(iw1.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.fb(iw1, mediaContainer, null, (byte) 9));
                    if (mediaContainer != null) {
                        // The result of iw1.a on the container picks the path: true sets field t
                        // of the assets' tx0 to a ViewCallback, and false shows the main image
                        // instead.
                        if (iw1.a(mediaContainer)) {
                            final ads_mobile_sdk.tx0 webView = assets.j;
                            if (webView != null) {
                                webView.t = new ViewCallback(ew1, (byte) 22);
                            }
                        } else {
                            // The container is cleared before the image lookup, so when there is
                            // no ad view or no drawable it ends up empty.
                            mediaContainer.removeAllViews();

                            final View currentAdView = ew1.c();
                            if (currentAdView != null) {
                                final Context imageContext = currentAdView.getContext();
                                imageContext.getClass();
                                final ads_mobile_sdk.te1 images = iw1.e;
                                images.getClass();
                                final ads_mobile_sdk.wf1 mainImage = images.a.f;
                                Drawable drawable;
                                if (mainImage != null) {
                                    drawable = mainImage.a;
                                } else {
                                    drawable = null;
                                }

                                if (drawable != null) {
                                    final ImageView imageView = new ImageView(imageContext);
                                    imageView.setImageDrawable(drawable);
                                    ImageView.ScaleType scaleType = ew1.e();
                                    // When ew1.e() gives no scale type, the default stored in
                                    // iw1.i is used.
                                    imageView.setScaleType(scaleType == null ? ads_mobile_sdk.iw1.i : scaleType);
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    mediaContainer.addView(imageView);
                                }
                            }
                        }
                    }
                    return CoroutineSingletons.INSTANCE;
                }

                case 8: {
                    ResultKt.throwOnFailure(maybeError);
                    CoroutineSingletons outcome = null;
                    // When the tx0 has no URL the toolbar is left unchanged and the result is
                    // null.
                    final String url = ((ads_mobile_sdk.tx0) this.primaryValue).getUrl();
                    if (url != null) {
                        final Toolbar toolbar = (Toolbar) this.secondaryValue;
                        toolbar.setSubtitle(url);
                        outcome = CoroutineSingletons.INSTANCE;
                    }
                    return outcome;
                }

                case 9: {
                    ResultKt.throwOnFailure(maybeError);
                    SQLiteDatabase database = (SQLiteDatabase) this.primaryValue;
                    // The work is handed to the static n42.a along with the captured n42 and the
                    // database taken from the call argument.
                    ads_mobile_sdk.n42.a((ads_mobile_sdk.n42) this.secondaryValue, database);
                    return CoroutineSingletons.INSTANCE;
                }

                case 10:
                    ResultKt.throwOnFailure(maybeError);
                    ((ads_mobile_sdk.tx0) this.primaryValue).b().q = (ads_mobile_sdk.hr1) this.secondaryValue;
                    return CoroutineSingletons.INSTANCE;

                case 11: {
                    ResultKt.throwOnFailure(maybeError);
                    // pk3 is stored in an et0 variable, so it is an et0; a is called with the
                    // captured Context.
                    ads_mobile_sdk.et0 target = (ads_mobile_sdk.pk3) this.primaryValue;
                    Context context = (Context) this.secondaryValue;
                    int unusedFlag = ads_mobile_sdk.pk3.Y;
                    target.a(context);
                    return CoroutineSingletons.INSTANCE;
                }

                case 12: {
                    ResultKt.throwOnFailure(maybeError);
                    final AtomicBoolean unusedSwitch = ads_mobile_sdk.lp3.a;
                    ads_mobile_sdk.tx0 webView = (ads_mobile_sdk.tx0) this.primaryValue;
                    Executor executor = (Executor) this.secondaryValue;
                    // A null tx0 or Executor throws here, before the flag is consulted.
                    webView.getClass();
                    executor.getClass();
                    // Stays true only when the flag is set and the call returns without throwing.
                    boolean started = true;
                    // lp3.e is static and so shared by every instance; once a call throws it stays
                    // false, and later runs return false without trying.
                    if (ads_mobile_sdk.lp3.e.get()) {
                        try {
                            // The request runs asynchronously, with callbacks delivered on the
                            // executor to the SimpleCallback, so true means only that the request
                            // was issued, not that the prerender worked.
                            WebViewCompat.prerenderUrlAsync(webView, "https://googlemobileads.com/warmup", null, executor,
                                    new SimpleCallback((byte) 23));
                        } catch (Exception e) {
                            // Prerendering is unavailable; stop trying.
                            ads_mobile_sdk.lp3.e.set(false);
                            started = false;
                        }
                    } else {
                        started = false;
                    }
                    return started;
                }

                case 13:
                    ResultKt.throwOnFailure(maybeError);
                    ((ads_mobile_sdk.tx0) this.primaryValue).p = (PageListener) this.secondaryValue;
                    return CoroutineSingletons.INSTANCE;

                case 14: {
                    ResultKt.throwOnFailure(maybeError);
                    final JsonObject watermarkJson = (JsonObject) this.primaryValue;
                    String s = "";
                    // A null JSON also leaves s empty.
                    if (watermarkJson != null) {
                        try {
                            // A missing or non-string key leaves s empty, and assets.v is always
                            // overwritten, so any earlier value is replaced.
                            final String watermark = watermarkJson.get("watermark_overlay_png_base64").asString();
                            watermark.getClass();
                            s = watermark;
                        } catch (Exception ex) {}
                    }
                    // assets.v is set on every run, so it always ends up as the watermark string
                    // or as the empty string.
                    final ads_mobile_sdk.it1 assets = (ads_mobile_sdk.it1) this.secondaryValue;
                    assets.v = s;
                    return CoroutineSingletons.INSTANCE;
                }

                case 15:
                    ResultKt.throwOnFailure(maybeError);
                    ((ads_mobile_sdk.tx0) this.primaryValue).b().r = (ads_mobile_sdk.zs3) this.secondaryValue;
                    return CoroutineSingletons.INSTANCE;

                case 16: {
                    ResultKt.throwOnFailure(maybeError);
                    // Same as case 3, but delivers the CallbackResult through onResult; with no
                    // callback the result is dropped.
                    final AdCallback callback = ((ads_mobile_sdk.ih0) this.primaryValue).a();
                    if (callback != null) {
                        callback.onResult((CallbackResult) this.secondaryValue);
                    }
                    return CoroutineSingletons.INSTANCE;
                }

                // The flag in x43.c.h is set to true, with its old value ignored, before the tx0
                // is made visible, so the flag is already set by the time the view shows.
                case 17:
                    ResultKt.throwOnFailure(maybeError);
                    ((ads_mobile_sdk.x43) this.primaryValue).c.h.getAndSet(true);
                    ((ads_mobile_sdk.tx0) this.secondaryValue).setVisibility(View.VISIBLE);
                    return CoroutineSingletons.INSTANCE;

                case 18: {
                    ResultKt.throwOnFailure(maybeError);
                    ads_mobile_sdk.od1 od1 = (ads_mobile_sdk.od1) this.primaryValue;
                    AdFrameSource frameSource = (AdFrameSource) this.secondaryValue;
                    // If z was never set this throws UninitializedPropertyAccessException naming
                    // "_adFrame" instead of building an ru2 around null.
                    ads_mobile_sdk.vw2 adFrame = ((ads_mobile_sdk.dq2) frameSource.loaderProvider.get()).z;
                    if (adFrame == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_adFrame");
                        throw null;
                    }
                    // The provider is asked a second time for the loader passed to ru2.
                    ads_mobile_sdk.dq2 loader = (ads_mobile_sdk.dq2) frameSource.loaderProvider.get();
                    return new ads_mobile_sdk.ru2(od1, adFrame, loader);
                }

                case 19: {
                    // The keys are read before throwOnFailure; that is harmless, since reading
                    // them has no side effects.
                    CoroutineContext.Key jobKey = Job.Key;
                    CoroutineContext.Key dispatcherKey = CoroutineDispatcher.Key;
                    CoroutineContext.Key sdkKey = ads_mobile_sdk.ti3.b;
                    ResultKt.throwOnFailure(maybeError);
                    final ads_mobile_sdk.dq2 loader = (ads_mobile_sdk.dq2) this.primaryValue;
                    // loader.y holds a pending result; which branch runs depends on whether it is
                    // set.
                    final ads_mobile_sdk.hh1 pendingResult = loader.y;
                    if (pendingResult != null) {
                        SimpleCallback unusedCallback = ads_mobile_sdk.rw0.f;
                        AdRequestState request = (AdRequestState) this.secondaryValue;
                        // EmptyCoroutineContext plus a context gives that context, so each scope
                        // uses this coroutine's context minus ti3.b, the dispatcher and the Job.
                        // With no Job the launched coroutines are not children of this one, so
                        // they are not cancelled with it and this body does not wait for them;
                        // with no dispatcher, launch falls back to Dispatchers.Default.
                        CoroutineContext source = EmptyCoroutineContext.INSTANCE;
                        CoroutineContext context = this.getContext();
                        source.getClass();
                        // The first coroutine gets an fb built from the pending result and the
                        // captured request; the second gets an lo2 with the pending result and
                        // variant 2.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(source.plus(context)
                                .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ads_mobile_sdk.fb(null, pendingResult, request));
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(source.plus(this.getContext())
                                .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ads_mobile_sdk.lo2(pendingResult, null, (byte) 2));
                        // Cleared only after both launches have captured pendingResult, so it is handed off
                        // once; a later run with pendingResult null takes the else branch instead.
                        loader.y = null;
                    } else {
                        SimpleCallback unusedCallback = ads_mobile_sdk.rw0.f;
                        CoroutineContext source = EmptyCoroutineContext.INSTANCE;
                        CoroutineContext context = this.getContext();
                        source.getClass();
                        // With nothing pending, a single lo2 is launched with the loader itself
                        // and variant 1.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(source.plus(context)
                                .minusKey(sdkKey).minusKey(dispatcherKey).minusKey(jobKey)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ads_mobile_sdk.lo2(loader, null, (byte) 1));
                    }
                    // Returns right after the launches, before either coroutine has run.
                    return CoroutineSingletons.INSTANCE;
                }

                case 20: {
                    ResultKt.throwOnFailure(maybeError);
                    // The pe2's c6 holds the directory flag b, the directory a and the name
                    // resolver b(String).
                    final ads_mobile_sdk.c6 cache = ((ads_mobile_sdk.pe2) this.primaryValue).b;
                    final String fileName = (String) this.secondaryValue;
                    cache.getClass();
                    fileName.getClass();
                    ads_mobile_sdk.wv0 eventName = ads_mobile_sdk.wv0.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE;
                    WeakHashMap traces = ads_mobile_sdk.ji3.a;
                    // The trace is opened before any work and closed on every exit: by close on
                    // the normal path, and by closeFinally when something is thrown.
                    ads_mobile_sdk.th3 trace = ads_mobile_sdk.ji3.a(eventName, TraceOptions.DEFAULT, true);
                    Object deleteResult;
                    try {
                        resolve: {
                            // cache.b caches whether the directory exists: once true it is never
                            // checked again, and while false each run calls exists() again.
                            if (!cache.b) {
                                cache.b = cache.a.exists();
                                if (!cache.b) {
                                    deleteResult = new ads_mobile_sdk.tu0("Cache directory not found", 1);
                                    // Leaves the labeled block with the failure result, so the
                                    // file lookup is skipped.
                                    break resolve;
                                }
                            }
                            // cache.b returns null for a name it rejects, which yields the
                            // "Invalid filename" result.
                            File file = cache.b(fileName);
                            if (file == null) {
                                deleteResult = new ads_mobile_sdk.tu0("Invalid filename", 1);
                            } else if (!file.exists()) {
                                deleteResult = new ads_mobile_sdk.tu0("File not found", 1);
                            } else if (file.delete()) {
                                deleteResult = new ads_mobile_sdk.xu0(CoroutineSingletons.INSTANCE);
                            } else {
                                deleteResult = new ads_mobile_sdk.tu0("Failed to delete file", 1);
                            }
                        }
                        // Results that are pu0 instances are passed to zi3.a with false before
                        // being returned.
                        if (deleteResult instanceof ads_mobile_sdk.pu0) {
                            ads_mobile_sdk.zi3.a((ads_mobile_sdk.pu0) deleteResult, false);
                        }
                    } catch (Throwable e) {
                        // trace.b receives every throwable. PassThroughException is rethrown
                        // unchanged before trace.a sees it; trace.a receives everything except
                        // ReportedFailure and CancellationException. ReportedFailure is wrapped in
                        // lw0, CancellationException in du0, dv0 is rethrown unchanged, and
                        // anything else is wrapped in iu0.
                        try {
                            trace.b(e);
                            if (e instanceof PassThroughException) {
                                throw e;
                            }
                            if (!(e instanceof ReportedFailure) && !(e instanceof CancellationException)) {
                                trace.a(e);
                            }
                            if (e instanceof ReportedFailure) {
                                throw new ads_mobile_sdk.lw0((ReportedFailure) e);
                            }
                            if (e instanceof CancellationException) {
                                throw new ads_mobile_sdk.du0((CancellationException) e);
                            }
                            if (e instanceof ads_mobile_sdk.dv0) {
                                throw e;
                            }
                            throw new ads_mobile_sdk.iu0(e);
                        } catch (Throwable e1) {
                            // Whatever the mapping above throws, or a throw from trace.b itself,
                            // ends up here; closeFinally closes the trace and, if close also
                            // fails, adds that failure to e1 as suppressed before e1 is rethrown.
                            try {
                                throw e1;
                            } finally {
                                CloseableKt.closeFinally(trace, e1);
                            }
                        }
                    }
                    // Reached only when nothing was thrown; the result object, not a Boolean,
                    // becomes the lambda's value.
                    trace.close();
                    return deleteResult;
                }

                case 21: {
                    ResultKt.throwOnFailure(maybeError);
                    final ads_mobile_sdk.iy0 settings = ((ads_mobile_sdk.tx0) this.primaryValue).b();
                    final boolean mediaPlaybackRequiresUserGesture = ((ads_mobile_sdk.hv) this.secondaryValue).u;
                    // Writes the hv's u flag through the delegate held in settings.o, passing
                    // entry 3 of iy0.w as the property.
                    settings.o.setValue(settings, ads_mobile_sdk.iy0.w[3], mediaPlaybackRequiresUserGesture);
                    return CoroutineSingletons.INSTANCE;
                }

                case 22: {
                    ResultKt.throwOnFailure(maybeError);
                    final ResultSource resultSource = (ResultSource) this.primaryValue;
                    throw null;
                }

                case 23: {
                    ResultKt.throwOnFailure(maybeError);
                    Iterable keys = (Iterable) ((RegistrySnapshot) this.primaryValue).asMap().keySet();
                    // Sizes the list from the key set's size, with 10 used only when the Iterable
                    // is not a Collection.
                    int size = CollectionsKt.collectionSizeOrDefault(keys, 10);
                    ArrayList names = new ArrayList<>(size);
                    // Names are copied in the key set's iteration order, and any duplicates are
                    // kept.
                    for (RegistryKey key : (Iterable<RegistryKey>) keys) {
                        names.add(key.name);
                    }
                    Set expected = (Set) this.secondaryValue;
                    // True when the sentinel set is given or any expected name is missing.
                    boolean missing = true;
                    // The sentinel short-circuits to true without looking at the names.
                    if (expected != SentinelSet.INSTANCE) {
                        Iterable iterable = (Iterable) expected;
                        check: {
                            // An empty expected collection skips the loop and gives false.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                // Example: with names [a, b] and expected {a, c}, a is found, c is
                                // not, so the loop stops and true is returned; with expected {a}
                                // the iterator runs out, break leaves the block, and false is
                                // returned.
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return missing;
                            }
                        }
                        missing = false;
                    }
                    return missing;
                }

                default: {
                    ResultKt.throwOnFailure(maybeError);
                    final BannerContainer container = (BannerContainer) this.primaryValue;
                    final BannerAd bannerAd = (BannerAd) this.secondaryValue;
                    final int unusedMode = BannerContainer.DEFAULT_MODE;
                    // The Context is read first so that an Activity can be handed to the SDK
                    // component below.
                    final Context context = container.getContext();
                    Activity activity = null;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    // Old content is cleared first, so the container holds at most this banner
                    // view afterwards.
                    container.removeAllViews();
                    container.bannerAd = bannerAd;
                    final ads_mobile_sdk.el bannerSource = (ads_mobile_sdk.el) bannerAd;
                    final View bannerView = bannerSource.c;
                    // The ad size is set before refreshLayout so that the layout uses the new
                    // banner's size.
                    container.adSize = bannerSource.b_3().l();
                    container.refreshLayout();
                    // Only an Activity Context is passed to g0.a$1; any other Context skips that
                    // step.
                    if (activity != null) {
                        AdsSdk.INSTANCE.getClass();
                        ((ads_mobile_sdk.g0) ((ads_mobile_sdk.db0) ads_mobile_sdk.gu0.a()).E.get()).a$1(activity, 4);
                    }
                    // The banner view is detached from any old ViewGroup, after a warning naming
                    // the adapter class, because addView throws IllegalStateException for a view
                    // that already has a parent.
                    final ViewParent oldParent = bannerView.getParent();
                    if (oldParent instanceof ViewGroup) {
                        // bannerAd is also cast to yu here, so it must be both an el and a yu, or
                        // this line throws ClassCastException.
                        ads_mobile_sdk.xv.c("Banner view provided from "
                                + ((ads_mobile_sdk.yu) bannerAd).getResponseInfo().getAdapterClassName()
                                + " already has a parent view. Removing its old parent.", null);
                        ((ViewGroup) oldParent).removeView(bannerView);
                    }
                    container.addView(bannerView);
                    return CoroutineSingletons.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, leaves invokeSuspend unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, and
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
