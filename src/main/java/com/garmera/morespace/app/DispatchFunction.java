/*
 * Bundles many small callbacks into one function object whose invoke picks its behavior by the
 * type byte given at construction. Several types react to a network result by resetting a backoff
 * on success or scheduling a retry on the main-thread handler after a failure. Others pick a
 * coroutine dispatcher out of a context element, look up an app by its name key, register JSON
 * element descriptors, format a map entry as JSON text, set a one-hour fetch interval, or draw a
 * random number. The only state touched is the shared retry and backoff objects of the classes it
 * calls.
 */
package com.garmera.morespace.app;

import android.os.Handler;

import com.garmera.morespace.app.gp.MainActivity;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchFunction
        implements ResultFunction {

    /**
     * Selects the branch of invoke; values outside 0 to 12 fall to the random-number default.
     */
    public final byte type;

    public DispatchFunction(byte type) {
        this.type = type;
    }




    /**
     * The marker argument is not stored; this constructor only fixes type 6, whose branch reads
     * the marker from the call context instead.
     */
    public DispatchFunction(ProcessMarker marker) {
        type = 6;
    }





    @Override
    public final Object invoke(Object object) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                ActivityFinishSignal networkResponse = (ActivityFinishSignal) object;
                // A null result is ignored; only a non-null failure schedules a retry.
                if (networkResponse != null && networkResponse.isSuccess()) {
                    PrimaryRetry.onSuccess();
                    PrimaryRetry.backoff.reset();
                } else if (networkResponse != null) {
                    PrimaryRetry.INSTANCE.getClass();
                    long startTime = PrimaryRetry.backoff.nextDelay();
                    Handler handler = MainThreads.handler;
                    RetryRunnable retryTask = PrimaryRetry.retryTask;
                    // Removing any pending post of the same task first keeps at most one retry
                    // queued, so repeated failures replace it rather than stacking runs.
                    handler.removeCallbacks(retryTask);
                    handler.postDelayed(retryTask, startTime);
                }
                return unit;
            }
            case 1: {
                ActivityFinishSignal signal = (ActivityFinishSignal) object;

                return unit;
            }
            case 2: {
                CoroutineContext.Element element = (CoroutineContext.Element) object;
                // Returns the element itself when it is a coroutine dispatcher and null otherwise,
                // so a context element can be tested without a separate cast.
                return (element instanceof CoroutineDispatcher) ? (CoroutineDispatcher) element : null;
            }
            case 3: {
                CallContext context = (CallContext) object;
                // getClass serves as a null check, throwing NullPointerException on a null context
                // before the default is returned.
                context.getClass();
                return IntFieldTypes.DEFAULT;
            }
            case 4: {
                AppItem item = (AppItem) object;
                String label = HomeFragment.FLAG_NAME;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                item.getClass();
                String name = item.nameKey;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                name.getClass();
                // Looks up the app whose key matches the item's nameKey in the current value of
                // the shared app list.
                return ItemLookup.find(AppTask.instance.apps.getValue(), name);
            }
            case 5: {
                ActivityFinishSignal networkResponse = (ActivityFinishSignal) object;
                // Same success and retry handling as type 0, but with the secondary retry task and
                // its own backoff.
                LoadThrottle backoff = SecondaryRetry.backoff;
                if (networkResponse != null && networkResponse.isSuccess()) {
                    SecondaryRetry.onSuccess();
                    backoff.reset();
                } else if (networkResponse != null) {
                    SecondaryRetry.INSTANCE.getClass();
                    long startTime = backoff.nextDelay();
                    Handler handler = MainThreads.handler;
                    RetryRunnable retryTask = SecondaryRetry.retryTask;
                    handler.removeCallbacks(retryTask);
                    handler.postDelayed(retryTask, startTime);
                }

                return unit;
            }
            case 6: {
                CallContext context = (CallContext) object;
                // After the null check, the context's ProcessMarker is resolved, and the branch
                // then reports success with BoolResult(true).
                context.getClass();
                ((ProcessMarker) context.get(ProcessMarker.class)).resolve();
                android.os.Process.myPid();
                return new BoolResult(true);
            }
            case 7: {
                DescriptorBuilder builder = (DescriptorBuilder) object;
                builder.getClass();
                // Registers the five JSON element kinds by name, each wrapped in a LazyDescriptor
                // over a factory selected by bytes 2 to 6.
                builder.element(
                        "JsonPrimitive",
                        new LazyDescriptor(new DescriptorFactory((byte) 2)));
                builder.element(
                        "JsonNull",
                        new LazyDescriptor(new DescriptorFactory((byte) 3)));
                builder.element(
                        "JsonLiteral",
                        new LazyDescriptor(new DescriptorFactory((byte) 4)));
                builder.element(
                        "JsonObject",
                        new LazyDescriptor(new DescriptorFactory((byte) 5)));
                builder.element(
                        "JsonArray",
                        new LazyDescriptor(new DescriptorFactory((byte) 6)));
                return unit;
            }
            case 8: {
                Map.Entry entry = (Map.Entry) object;
                entry.getClass();
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Builds one JSON member from the entry. For example, key a with a value printing
                // as 1 gives "a":1. JSONObject.quote adds the quotes and escapes the key, and the
                // value supplies its own text.
                builder.append(JSONObject.quote(key));
                return builder.append(':').append(value).toString();
            }
            case 9: {
                ConfigSettings settings = (ConfigSettings) object;
                int flags = MainActivity.FLAG_NONE;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                settings.getClass();
                // 3600 seconds sets the minimum interval between config fetches to one hour.
                settings.minimumFetchIntervalSeconds = 3600;
                return unit;
            }
            case 10: {
                ActivityFinishSignal networkResponse = (ActivityFinishSignal) object;
                int flags = MainActivity.FLAG_NONE;
                return unit;
            }
            case 11: {
                ActivityFinishSignal networkResponse = (ActivityFinishSignal) object;
                int flags = MainActivity.FLAG_NONE;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                networkResponse.getClass();
                return unit;
            }
            case 12: {
                ActivityFinishSignal networkResponse = (ActivityFinishSignal) object;
                LoadThrottle lock = AdConsentUtil.lock;
                // Unlike types 0 and 5, a failure here only advances the delay and schedules
                // nothing.
                if (networkResponse != null && networkResponse.isSuccess()) {
                    lock.reset();
                } else if (networkResponse != null) {
                    lock.nextDelay();
                }
                return unit;
            }
            default: {
                object.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to 2147483647 without overflowing int.
                return Random.Default.nextInt(2147418112) + 65536;
            }
        }
    }
}
