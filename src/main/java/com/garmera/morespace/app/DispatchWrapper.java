/*
 * Bundles many unrelated callbacks into one immutable object that holds two untyped operands and a
 * mode byte. Each interface method casts the operands to the types it needs and runs one
 * behaviour. Methods that share an entry point switch on mode to pick the behaviour, so the caller
 * must pair the operands with the matching mode, or a cast fails with ClassCastException. The
 * behaviours cover signature checks, event storage, config fetching and network response
 * callbacks, and no state is shared between them beyond the two final operands.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class DispatchWrapper implements TaskContinuation, DatabaseFunction, ComponentFactory, IoCallable, TaskListener, IoRunnable, PayloadHandler, PrimitiveSupplier, SuccessChain, CriticalSection {
    // Selects which behaviour the shared entry points run.
    public final byte mode;
    /**
     * First operand, whose runtime type depends on the entry point and mode: for example a Context
     * for checkSignatures, an EventStore for apply, or the label string for create.
     */
    public final Object first;
    /**
     * Second operand, cast alongside first: for example the second handler in handle, or the id
     * iterable or count map in execute.
     */
    public final Object second;

    /**
     * Stores the operands without checking them, so a type mismatch only surfaces when an entry
     * point casts them.
     */
    public DispatchWrapper(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Reports through the callback, not the return value, which is the same in every path. Below
     * Android S, or when the package, a certificate or a class cannot be found, the callback fires
     * right here; otherwise it is wrapped in SignatureCheckListener and handed to
     * PackageSignatures.verify.
     */
    public Object checkSignatures(ResultCallback callback) {
        Context context = (Context) this.first;
        ads_mobile_sdk.j7 sdkConfig = (ads_mobile_sdk.j7) this.second;
        // The API level check comes first, so older releases skip all certificate parsing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            callback.onResult("");
            return "";
        }
        try {
            String packageName = context.getPackageName();
            CertificateFactory certificateFactory = CertificateFactory.getInstance("");
            String[] encodedCertificates = {sdkConfig.K(), ""};
            int debugIndex = 0;
            // Picks the first non-empty encoded certificate.
            String encoded = "";
            int index = 0;
            // Scans the two candidates in order and stops at the first non-empty one; if neither
            // qualifies, encoded keeps its initial value and is decoded as is.
            while (true) {
                if (index >= 2) {
                    break;
                }
                String candidate = encodedCertificates[index];
                if (!TextUtils.isEmpty(candidate)) {
                    encoded = candidate;
                    break;
                }
                index++;
            }
            byte[] certificateBytes = Codecs.DEFAULT.decoder().decode(encoded);
            ArrayList certificates = new ArrayList();
            // The primary certificate is always added first, so verify receives one certificate on
            // user builds and two on other build types.
            certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(certificateBytes)));
            // Builds whose type is not "user", such as userdebug or eng, also accept a second
            // certificate chosen the same way from another pair of candidates.
            if (!Build.TYPE.equals("user")) {
                String[] debugCertificates = {sdkConfig.u(), ""};
                String debugEncoded = "";
                while (true) {
                    if (debugIndex >= 2) {
                        break;
                    }
                    String candidate = debugCertificates[debugIndex];
                    if (!TextUtils.isEmpty(candidate)) {
                        debugEncoded = candidate;
                        break;
                    }
                    debugIndex++;
                }
                byte[] debugCertificateBytes = Codecs.DEFAULT.decoder().decode(debugEncoded);
                certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugCertificateBytes)));
            }
            // The caller's callback is not invoked directly on this path; only the wrapping
            // listener passed to verify can reach it.
            PackageSignatures.verify(context.getPackageManager(), packageName, certificates, new SignatureCheckListener(callback));
            return "";
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError unused) {
            callback.onResult("");
            return "";
        }
    }

    @Override
    public void handle(Payload payload) {
        PayloadHandler handler = (PayloadHandler) this.first;
        PayloadHandler handler2 = (PayloadHandler) this.second;
        handler.handle(payload);
        handler2.handle(payload);
    }

    @Override
    public Object create(DependencyContainer container) {
        String name = (String) this.first;
        switch (this.mode) {
            case 4: {
                ComponentDefinition definition = (ComponentDefinition) this.second;
                try {
                    // The section is opened inside the try and closed in finally, so it ends even
                    // when the factory throws.
                    Trace.beginSection(name);
                    return definition.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // Requires the container to supply a Context; the extractor derives the entry's
                // value from it.
                String value = ((ContextValueExtractor) this.second).extract((Context) container.get(Context.class));
                return new VersionEntry(name, value);
            }
        }
    }

    @Override
    public Task continueOnSuccess(Object obj) {
        AsyncConfigLoader configStore = (AsyncConfigLoader) this.first;
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.second;
        synchronized (configStore) {
            configStore.pendingTask = InternalUtils.completedTask(configSnapshot);
        }
        return InternalUtils.completedTask(configSnapshot);
    }

    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig storeConfig = eventStore.config;
        ArrayList arrayList = eventStore.loadEvents(database, eventContext, storeConfig.loadBatchSize);
        // Fills the remaining batch space with events of the other priorities.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != eventContext.priority) {
                // The remaining room is recomputed for each priority, and once it reaches zero the
                // loop stops without issuing further queries.
                int size = storeConfig.loadBatchSize - arrayList.size();
                if (size <= 0) {
                    break;
                }
                arrayList.addAll(eventStore.loadEvents(database, eventContext.withPriority(priority), size));
            }
        }
        final HashMap map = new HashMap();
        // Builds an IN clause from the collected ids; ids 4, 7 and 9 give "event_id IN (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((StoredEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Rows are grouped into a set per event id, and the set is created the first time
                // that id appears.
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Events that have metadata are replaced in place through the iterator's set, so batch
        // order is kept; events without metadata are returned unchanged.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            // Keys were autoboxed from long when inserted, so Long.valueOf finds the same entries
            // here.
            if (map.containsKey(Long.valueOf(storedEvent.id))) {
                EventBuilder eventBuilder = storedEvent.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) map.get(Long.valueOf(storedEvent.id))) {
                    eventBuilder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new StoredEvent(storedEvent.id, storedEvent.context, eventBuilder.build()));
            }
        }
        return arrayList;
    }

    /**
     * Maps the parameters' variant to a primitive interface: 0 is AEAD, 1 deterministic AEAD, 2
     * MAC, 3 signer, and any other value verifier. The registry then builds that primitive from
     * the key, and a GeneralSecurityException from the key provider or the registry propagates.
     */
    public Object getPrimitive(KeyProvider keyProvider) throws GeneralSecurityException {
        PrimitiveRegistry registry = (PrimitiveRegistry) this.first;
        PrimitiveParameters parameters = (PrimitiveParameters) this.second;
        EncodedKey encodedKey = keyProvider.getKey();
        Class primitiveClass;
        switch (parameters.variant) {
            case 0:
                primitiveClass = AeadPrimitive.class;
                break;
            case 1:
                primitiveClass = DeterministicAeadPrimitive.class;
                break;
            case 2:
                primitiveClass = MacPrimitive.class;
                break;
            case 3:
                primitiveClass = SignerPrimitive.class;
                break;
            default:
                primitiveClass = VerifierPrimitive.class;
                break;
        }
        return registry.createPrimitive(encodedKey, primitiveClass);
    }

    @Override
    public Object execute() {
        EventUploader eventUploader = (EventUploader) this.first;
        switch (this.mode) {
            case 15: {
                Iterable iterable = (Iterable) this.second;
                EventStore eventStore = (EventStore) eventUploader.eventStore;
                // The statement is built and run only when at least one id is present.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toIdList(iterable));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    EventStore metricsStore = (EventStore) eventUploader.metricsStore;
                    // Counts arrive as Integer values and are widened to long, and each map entry
                    // produces one record call with its key as the log source.
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    metricsStore.recordDroppedEvents(count, DropReason.INVALID_PAYLOD, logSource);
                }
                return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 1: {
                SubscriptionScreen screen = (SubscriptionScreen) this.first;
                FlagRegistry settings = (FlagRegistry) this.second;
                String str = SubscriptionScreen.PREFS_NAME;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (task.isSuccessful()) {
                    SharedPreferences sharedPreferences = AppContext.instance.context.getSharedPreferences(SubscriptionScreen.PREFS_NAME, 0);
                    String cachedValue = settings.getString(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The value is written only when it is not blank, so a blank result leaves any
                    // previously stored value in place.
                    if (!StringUtils.isBlank(cachedValue)) {
                        editor.putString(StringDecoder.decode(new byte[]{},
                                new byte[]{}), cachedValue);
                    }
                    for (String key : (List<String>) CollectionUtils.listOf(new String[]{})) {
                        // Only keys whose lookup type is non-zero are copied; the boolean below is
                        // guarded the same way.
                        if (settings.lookup(key).type != 0) {
                            editor.putLong(key, settings.getLong(key));
                        }
                    }
                    if (settings.lookup(StringDecoder.decode(new byte[]{}, new byte[]{})).type != 0) {
                        editor.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                settings.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the posted refresh already sees the new values.
                    editor.apply();
                    ScreenBinding binding = screen.binding;
                    // When the binding or its root view is null, the refresh action is not posted.
                    if (binding != null) {
                        View view = binding.root;
                        if (view != null) {
                            view.post(new ScreenAction(screen, (byte) 1));
                        }
                    }
                }
                return;
            }
            case 9: {
                // Mode 9 shows or hides the price-change notice from a JSON setting.
                PriceNoticeScreen screen = (PriceNoticeScreen) this.first;
                FlagRegistry settings = (FlagRegistry) this.second;
                String str = PriceNoticeScreen.NAME;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The notice is touched only while the screen still has a binding and is active,
                // because the task can complete after that stops being true.
                if (screen.binding != null && screen.isActive()) {
                    try {
                        // A JSON parse failure, or any other exception in this block, hides the
                        // notice instead of propagating.
                        JSONObject jSONObject = new JSONObject(settings.getString(PriceNoticeScreen.CONFIG_KEY));
                        if (jSONObject.optBoolean(StringDecoder.decode(new byte[]{},
                                new byte[]{}), false) && 1 != 0) {
                            Object[] formatArgs = {};
                            screen.binding.noticeText.setText(screen.formatString(R.string.subscription_price_change_notice, formatArgs));
                            screen.binding.noticeContainer.setVisibility(View.VISIBLE);
                            screen.binding.noticeButton.setOnClickListener(new NoticeClickListener(screen, (byte) 0));
                        } else {
                            screen.binding.noticeContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        screen.binding.noticeContainer.setVisibility(View.GONE);
                    }
                }
                return;
            }
            default: {
                // Any other mode runs on every completion, successful or not, and drops the
                // pending callback from requestTracker inside a block synchronized on
                // requestTracker.f.
                ads_mobile_sdk.k33 requestTracker = (ads_mobile_sdk.k33) this.first;
                PendingCallback pendingCallback = (PendingCallback) this.second;
                synchronized (requestTracker.f) {
                    requestTracker.e.remove(pendingCallback);
                    return;
                }
            }
        }
    }

    @Override
    public void run() throws IOException {
        ChannelRequest request = (ChannelRequest) this.first;
        ByteBuffer byteBuffer = (ByteBuffer) this.second;
        ReadableByteChannel readableByteChannel = request.bodyChannel;
        int read = -1;
        if (readableByteChannel != null) {
            // readCount counts only reads actually issued, so it is not incremented when there is
            // no channel.
            request.readCount++;
            read = readableByteChannel.read(byteBuffer);
        }
        CallbackDispatcher dispatcher = request.dispatcher;
        if (read != -1) {
            ResponseDetails responseDetails = request.responseInfo;
            dispatcher.post(new CallbackTask(dispatcher, responseDetails, byteBuffer, (byte) 7), "onReadCompleted");
            return;
        }
        Channel channel = request.bodyChannel;
        if (channel != null) {
            channel.close();
        }
        // The compareAndSet from 5 to 7 lets exactly one caller finish the request; if the state
        // is no longer 5, neither the disconnect nor onSucceeded is fired.
        if (request.state.compareAndSet(5, 7)) {
            request.runSafely(new RequestTask(request, (byte) 2), "fireDisconnect");
            dispatcher.postFinal(new DispatchTask(dispatcher, request.responseInfo, (byte) 1), "onSucceeded");
        }
    }

    @Override
    public Object call() throws IOException {
        switch (this.mode) {
            case 2: {
                ConnectionTask connectionTask = (ConnectionTask) this.first;
                URL url = (URL) this.second;
                return UrlConnections.open(connectionTask.connector, url);
            }
            default: {
                ResponseStartedEvent event = (ResponseStartedEvent) this.first;
                ResponseInfoWrapper responseInfo = ResponseInfoWrapper.wrap((UrlResponseInfo) this.second);
                event.callback.onResponseStarted(event.request, responseInfo);
                return null;
            }
        }
    }

    @Override
    public Object then(Task task) {
        try {
            switch (this.mode) {
                case 6:
                    // Mode 6 delegates to fetchIfNeeded, passing 0L and the second operand's map.
                    return ((ConfigFetcher) this.first).fetchIfNeeded(task, 0L, (HashMap) this.second);
                case 7: {
                    ConfigFetcher fetcher = (ConfigFetcher) this.first;
                    Date date = (Date) this.second;
                    // Mode 7 records the fetch outcome: success stores status -1 with the fetch
                    // time, a throttling failure stores 2, any other failure stores 1, and a
                    // failure without an exception stores nothing. The task is returned unchanged,
                    // so later continuations see the same result.
                    if (task.isSuccessful()) {
                        FetchMetadata fetchMetadata = (FetchMetadata) fetcher.metadataClient;
                        // Each write holds the metadata lock, so status and time are applied as
                        // one edit relative to other holders of that lock.
                        synchronized (fetchMetadata.lock) {
                            fetchMetadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            FetchMetadata fetchMetadata = (FetchMetadata) fetcher.metadataClient;
                            if (exception instanceof FetchThrottledException) {
                                synchronized (fetchMetadata.lock) {
                                    fetchMetadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                synchronized (fetchMetadata.lock) {
                                    fetchMetadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
                default: {
                    // The default mode consumes a connection task. A failed task becomes an
                    // IOException; on HTTP 200 the retry budget is reset to 8, the backoff is
                    // cleared, and the connection's stream is handed to the auto-fetch listener.
                    RealtimeConnection realtimeConnection = (RealtimeConnection) this.first;
                    Task connectionTask = (Task) this.second;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        // Assigning the connection inside the expression keeps it reachable from
                        // the finally block, which reads its error stream on a 403.
                        responseCode = (realtimeConnection.connection = (HttpURLConnection) connectionTask.getResult()).getResponseCode();
                        inputStream = realtimeConnection.connection.getInputStream();
                        errorStream = realtimeConnection.connection.getErrorStream();
                        if (responseCode == 200) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesRemaining = 8;
                            }
                            realtimeConnection.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF_TIME);
                            ConfigFetcher fetcher = realtimeConnection.startAutoFetch(realtimeConnection.connection);
                            HttpURLConnection fetchConnection = (HttpURLConnection) fetcher.connection;
                            if (fetchConnection != null) {
                                InputStream stream = null;
                                try {
                                    stream = fetchConnection.getInputStream();
                                    // An IOException while listening is swallowed here and the
                                    // stream is closed in the nested finally, so control still
                                    // reaches the retry logic below.
                                    fetcher.listen(stream);
                                } catch (IOException ignored) {
                                } finally {
                                    if (stream != null) {
                                        try {
                                            stream.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        // When running in the background, a failure resets retriesRemaining to 8.
                        if (realtimeConnection.inBackground) {
                            synchronized (realtimeConnection) {
                                realtimeConnection.retriesRemaining = 8;
                            }
                        }
                    } finally {
                        // Always releases the streams, then either retries or reports the failure.
                        realtimeConnection.closeStreams(inputStream, errorStream);
                        synchronized (realtimeConnection) {
                            realtimeConnection.streamRunning = false;
                        }
                        // retryable is false in the background, or when a response code exists and
                        // isRetryable rejects it. A missing code counts as retryable: an
                        // IOException before getResponseCode leaves responseCode null, so
                        // recordFailure runs and a retry is scheduled.
                        boolean retryable = true;
                        if (realtimeConnection.inBackground || responseCode != null && !RealtimeConnection.isRetryable(responseCode)) {
                            retryable = false;
                        }
                        if (retryable) {
                            realtimeConnection.recordFailure(new Date(System.currentTimeMillis()));
                        }
                        // An error is reported only for a non-retryable code other than 200, and a
                        // 403 takes its message from the error stream instead of the generic text.
                        // Every other path, including a 200 whose stream ended, schedules a retry.
                        if (!retryable && responseCode != null && responseCode.intValue() != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            String errorMessage = responseCode.intValue() == 403 ? RealtimeConnection.parseErrorMessage(realtimeConnection.connection.getErrorStream()) : message;
                            new ServerError(responseCode.intValue(), errorMessage, 0);
                            realtimeConnection.reportError();
                        } else {
                            realtimeConnection.scheduleRetry();
                        }
                    }
                    // Clears the connection once handling is over and returns a completed task
                    // with a null result.
                    realtimeConnection.connection = null;
                    return InternalUtils.completedTask(null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
