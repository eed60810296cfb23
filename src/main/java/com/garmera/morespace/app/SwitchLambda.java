/*
 * A one-argument function object whose behaviour is picked by kind, with target as the object each
 * branch works on. invoke casts its argument and target to types fixed per kind. Several branches
 * cancel or close something and return CoroutineSingletons.INSTANCE, and some pass the argument to
 * an object under that object's lock. Others return a new value: a rebuilt record, a parsed
 * Intent, a MeasurementClient or a ContextFile. A target or argument of the wrong type for the
 * kind fails with ClassCastException only when invoke runs.
 */
package com.garmera.morespace.app;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.chromium.net.UrlRequest;

public final class SwitchLambda extends Lambda implements ResultFunction {
    /**
     * Values 0 to 11 have their own case; any other value takes the default branch, which expects
     * a File argument and a ContextScope target.
     */
    public final byte kind;
    public final  Object target;

   public SwitchLambda(Object target,byte kind){
        // Arity 1, matching the single argument invoke takes.
        super(1);
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind){
            // Completes builder.completion with a ResultFailure only when th is non-null. The
            // store is closed only if its Lazy was already initialized, so closing never forces
            // the store to be created.
            case 0:
                Throwable th=(Throwable)o;
                SuspendFunction builder=(SuspendFunction)this.target;
                Lazy dataStore = builder.store;
                if (th != null) {
                    builder.completion.complete(new ResultFailure(th));
                }

                if (dataStore.isInitialized()) {
                    ((StoreHandle) dataStore.getValue()).close();
                }

                return CoroutineSingletons.INSTANCE;
            // Cancels the UrlRequest held as target whatever the throwable is.
            case 1:
                Throwable th1=(Throwable)o;
                UrlRequest request=(UrlRequest)target;
                request.cancel();
                return CoroutineSingletons.INSTANCE;
            case 2:
                // The object returned by target's b.j() is both the monitor and the receiver, so
                // values is passed to its a method while that monitor is held.
                final EventRecord values= (EventRecord)o;
                final ads_mobile_sdk.bu1 bu=(ads_mobile_sdk.bu1)this.target;
                final ads_mobile_sdk.ih0 lock=bu.b.j();
                synchronized(lock){
                    lock.a(values);
                }
                return CoroutineSingletons.INSTANCE;
            // Cancels the Job target with a null cause.
            case 3:
                Throwable th2=(Throwable)o;
                ((Job)this.target).cancel(null);
                return CoroutineSingletons.INSTANCE;
            case 4:

                final ads_mobile_sdk.g1 data = (ads_mobile_sdk.g1)o;
                // getClass calls like this one act as null checks, throwing NullPointerException
                // on null.
                data.getClass();

                ads_mobile_sdk.ue2 grant = (ads_mobile_sdk.ue2)this.target;
                ads_mobile_sdk.qw2 grantType = grant.b;
                String context = grant.c;

                String grantTypeName = grantType.name();
                ads_mobile_sdk.vr0 typeData = (ads_mobile_sdk.vr0)data.u().get(grantTypeName);
                if(typeData==null){
                    return data;
                }

                ads_mobile_sdk.cu0 accounts = (ads_mobile_sdk.g6)typeData.o().get(context);
                if (accounts == null) {
                    return data;
                }

                OuterMapBuilder pairOfMaps = (OuterMapBuilder)data.n();
                pairOfMaps.entries().getClass();

                InnerMapBuilder typeBuilder = (InnerMapBuilder)typeData.n();
                typeBuilder.entries().getClass();

                EntryListBuilder new_accounts = (EntryListBuilder)accounts.n();
                List accountsList = new_accounts.getList();
                accountsList.getClass();

                Iterator iterator = accountsList.iterator();
                iterator.getClass();

                // i follows the list position used for the write-back; the i < 0 test throws once
                // the counter has overflowed past Integer.MAX_VALUE.
                for(int i = 0; iterator.hasNext(); ++i) {
                    Object element = iterator.next();
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }

                    ads_mobile_sdk.b6 account = (ads_mobile_sdk.b6)element;
                    // Every entry whose q() equals grant.a under ByteEquals.areEqual and whose
                    // r$1() returns 3 is rebuilt with state 2 and written back at index i.
                    if (ByteEquals.areEqual(account.q(), grant.a) && account.r$1() == 3) {
                        new_accounts.getList().getClass();
                        EntryBuilder accountBuilder = (EntryBuilder)account.n();
                        accountBuilder.setState(2);
                        ads_mobile_sdk.b6 new_account = (ads_mobile_sdk.b6)accountBuilder.build();
                        new_accounts.copyOnWrite();
                        ((ads_mobile_sdk.g6)new_accounts.instance).a(i, new_account);
                    }
                }

                ads_mobile_sdk.g6 account_options = (ads_mobile_sdk.g6)new_accounts.build();
                typeBuilder.put(context, account_options);
                ads_mobile_sdk.vr0  options = (ads_mobile_sdk.vr0)typeBuilder.build();
                pairOfMaps.put(grantTypeName, options);
                 ads_mobile_sdk.g1 new_data = (ads_mobile_sdk.g1)pairOfMaps.build();

                 return new_data;
            // Cancels the PendingTask target.
            case 5:
                Throwable th3=(Throwable)o;
                ((PendingTask)this.target).cancel();
                return CoroutineSingletons.INSTANCE;
            case 6:
                // Parses url as an Intent URI with no flags. Any exception is passed with a
                // message to target's b.a and null is returned, so callers get a null Intent for
                // bad input.
                final String url=(String)o;
                url.getClass();
                Intent intent;
                intent = null;
                try {
                    intent = Intent.parseUri(url, 0);
                } catch (Exception ex) {
                    ((ads_mobile_sdk.pr)this.target).b.a("Invalid intent Uri for canOpenIntents gmsg", ex);
                }
                return intent;

            case 7:
                // Returns a rebuilt record after clearing the instance's s() and then calling
                // b(query). copyOnWrite runs before each direct change to the builder's instance.
                final ads_mobile_sdk.cu0 psr_data = (ads_mobile_sdk.g1)o;
                psr_data.getClass();

                OuterMapBuilder opt_data= (OuterMapBuilder)psr_data.n();
                opt_data.entries().getClass();
                String query = (String)target;
                opt_data.copyOnWrite();
                ads_mobile_sdk.g1 ml= (ads_mobile_sdk.g1)opt_data.instance;
                ml.s().clear();
                query.getClass();
                opt_data.copyOnWrite();
                ads_mobile_sdk.g1 ml2= (ads_mobile_sdk.g1)opt_data.instance;
                ml2.b(query);
                return (ads_mobile_sdk.g1) opt_data.build();
            case 8:
                // The same handler is passed as both EventCallback and MessageSink under one lock,
                // so it must implement both or the casts throw ClassCastException.
                final EventHandler value= (EventHandler)o;
                final ads_mobile_sdk.ih0 value2=( (ads_mobile_sdk.xh1)target).b.j();
                synchronized (value2){
                    value2.a((EventCallback) value);
                    value2.a((MessageSink) value);
                }
                return CoroutineSingletons.INSTANCE;
            case 9:
                // Like kind 8, but the handler is passed only as an EventCallback.
                final EventHandler callback= (EventHandler)o;
                final ads_mobile_sdk.ih0 state=( (ads_mobile_sdk.ah)target).b.j();
                synchronized (state){
                    state.a((EventCallback) callback);
                }
                return CoroutineSingletons.INSTANCE;
            // Cancels the CancellableWork target with a null cause.
            case 10:
                Throwable th4=(Throwable)o;
                ((CancellableWork)this.target).cancel(null);
                return CoroutineSingletons.INSTANCE;
            case 11:
                // Both contexts are null-checked, but only the target's context is used;
                // requireNonNull makes a null MeasurementManager fail here instead of inside
                // MeasurementClient.
                Context givenContext=(Context)o;
                givenContext.getClass();
                Context targetContext=(Context)target;
                targetContext.getClass();
                MeasurementManager measurementManager=PlatformApi.getMeasurementManager(targetContext);

                return new MeasurementClient(Objects.requireNonNull(measurementManager));
            default:
                // Wraps the File together with the target scope's coroutineContext in a
                // ContextFile.
                File it=(File)o;
                it.getClass();
                CoroutineContext taskContext=((ContextScope)target).coroutineContext;
                return new ContextFile(taskContext, it);

        }
    }
}
