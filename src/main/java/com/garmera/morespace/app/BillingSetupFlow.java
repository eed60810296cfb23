/*
 * Coroutine body with two variants, chosen by kind, that each take a PurchaseState and return a
 * possibly updated one using the owning CrashSessionManager. Kind 0 returns a copy built with the
 * manager's current clock reading. Kind 1 checks whether the cached per-process map still matches
 * the tracker's running processes. If the map does not match, or the state is expired, it resolves
 * a fallback session, launches a task to persist it, marks the tracker initialized and returns a
 * fresh state. Otherwise it may rebuild the process map when a refresh is due. invoke builds a new
 * instance through create and runs invokeSuspend on it, so value carries the input.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BillingSetupFlow extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object value;
    public final byte kind;
    public final CrashSessionManager owner;

    /**
     * Arity 2 matches Function2, the state argument plus the continuation; kind is fixed for the
     * instance's life.
     */
    public BillingSetupFlow(CrashSessionManager sm, Continuation continuation, byte kind)
    {
        super(2, continuation);
        this.kind = kind;
        this.owner = sm;
    }

    /**
     * Every kind other than 0 yields a kind 1 instance, so each call gets its own copy holding obj
     * in value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        byte k = this.kind;
        CrashSessionManager sm = this.owner;
        switch (k)
        {
            case 0:
            {
                BillingSetupFlow f = new BillingSetupFlow(sm, continuation, (byte) 0);
                f.value = obj;
                return f;
            }
            default:
            {
                BillingSetupFlow flow2 = new BillingSetupFlow(sm, continuation, (byte) 1);
                flow2.value = obj;
                return flow2;
            }
        }
    }

    /**
     * Both branches do the same work: the first argument must be a PurchaseState, else the cast
     * throws before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.INSTANCE;
        byte kind = this.kind;
        PurchaseState cacheInput = (PurchaseState) obj;
        Continuation cont = (Continuation) obj2;
        switch (kind)
        {
            case 0:
            {
                return ((BillingSetupFlow) create(cacheInput, cont)).invokeSuspend(coroutineSingletons);
            }
            default:
            {
                return ((BillingSetupFlow) create(cacheInput, cont)).invokeSuspend(coroutineSingletons);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        byte kind = this.kind;
        CrashSessionManager sm = this.owner;
        switch (kind)
        {
            case 0:
            {
                // Rethrows if the resumed result is a failure, so a failed resume never reaches
                // the state logic.
                Result.throwOnFailure(obj);
                PurchaseState cacheInput = (PurchaseState) this.value;
                // getClass is called only to force a NullPointerException if the clock is missing.
                sm.clock.getClass();
                Object result = PurchaseState.copy(cacheInput, null, sm.clock.now(), null, 5);
                return result;
            }
            default:
            {
                Result.throwOnFailure(obj);
                PurchaseState suibBarcode = (PurchaseState) this.value;
                // Expiry is read before the tracker is touched, so later steps here cannot change
                // it.
                boolean isExpired = sm.isExpired(suibBarcode);
                ProcessTracker tracker = sm.cacheTracker;
                Map pkgDataMap = suibBarcode.processMap;
                // Starts as true so that a state with no process map, or with no matching process,
                // is treated as stale.
                boolean shouldResetTracker = true;
                if (pkgDataMap != null)
                {
                    tracker.getClass();
                    // An already initialized tracker trusts the cached map without comparing
                    // processes.
                    if (!tracker.initialized)
                    {
                        // Pairs each running process with the cached entry of the same name;
                        // processes absent from the map are dropped. For example, with running "a"
                        // and "b" and a map holding only "b", one pair remains.
                        ArrayList<ProcessDetails> activeProcs = CollectionUtils.toArrayList(tracker.processes);
                        ArrayList<ValuePair> procPairs = new ArrayList<>();
                        for (ProcessDetails xb : activeProcs)
                        {
                            CachedProcessInfo cachedInfo = (CachedProcessInfo) pkgDataMap.get(xb.processName);
                            ValuePair pair = cachedInfo != null ? new ValuePair(xb, cachedInfo) : null;
                            if (pair != null) procPairs.add(pair);
                        }
                        if (!procPairs.isEmpty())
                        {
                            for (ValuePair pair : procPairs)
                            {
                                ProcessDetails xbProc = (ProcessDetails) pair.first;
                                CachedProcessInfo cachedEntry = (CachedProcessInfo) pair.second;
                                // For a non-current process, a matching pid alone is enough. For
                                // example, cached pid 10 against running pid 10 keeps the map, and
                                // the first such match ends the loop.
                                boolean nameMatch = ByteEquals.areEqual(tracker.currentProcessName(), xbProc.processName);
                                boolean pidMatch = xbProc.pid == cachedEntry.pid;
                                // the current process must also carry the same token
                                if (nameMatch ? pidMatch && ByteEquals.areEqual((String) tracker.processToken.getValue(), cachedEntry.token) : pidMatch)
                                {
                                    shouldResetTracker = false;
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        shouldResetTracker = false;
                    }
                }
                // Read before any rebuild, so the test sees the original state.
                boolean cacheExpired = sm.needsRefresh(suibBarcode);
                if (shouldResetTracker)
                {
                    // A reset discards the cached map and rebuilds from an empty one.
                    pkgDataMap = tracker.buildProcessMap(EmptyMapHolder.INSTANCE);
                }
                else if (cacheExpired)
                {
                    pkgDataMap = tracker.buildProcessMap(pkgDataMap);
                }
                // The stored session survives only when the cached map matched; a reset passes
                // null to the fallback resolver.
                SessionRecord sigResult = shouldResetTracker ? null : suibBarcode.session;
                if (isExpired || shouldResetTracker)
                {
                    SessionRecord fallbackSig = sm.fallbackConfig.resolve(sigResult);
                    SessionStore was = sm.sessionStore;
                    ScopeFactory cs = ScopeFactory.of(was.context);
                    PersistSessionTask sa = new PersistSessionTask(was, fallbackSig, null);
                    // Persisting runs as a launched task in a scope taken from the session store's
                    // context, so this method returns without waiting for it.
                    ByteValidator.launch(cs, null, null, sa, 3);
                    // Setting initialized makes the next run take the branch that trusts the
                    // cached map.
                    tracker.initialized = true;
                    return new PurchaseState(fallbackSig, null, pkgDataMap);
                }
                else if (cacheExpired)
                {
                    // This path builds the map from pkgDataMap, which the earlier branch has
                    // already rebuilt, and returns a copy holding it.
                    Map li = tracker.buildProcessMap(pkgDataMap);
                    return PurchaseState.copy(suibBarcode, null, null, li, 3);
                }
                // Nothing stale and no refresh due, so the same instance is returned.
                return suibBarcode;
            }
        }
    }
}
