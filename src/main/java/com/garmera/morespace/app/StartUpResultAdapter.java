/*
 * Packs several unrelated roles into one class that holds three untyped slots and a type tag. Each
 * constructor fills the slots for one role, and each interface method casts them back to the types
 * it expects, so a method works only on an instance whose slots hold those types. The roles are an
 * upload-status callback, a keyed model cache, an upload-queue response handler, two dependency
 * providers, a WebView start-up result and a named value list printed by toString. Only toString
 * reads the tag.
 */
package com.garmera.morespace.app;

import android.app.Application;

import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkDatabase_Impl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public final class StartUpResultAdapter implements ModelLookup, WebViewStartUpResult, DependencyProvider, InstanceProvider, ErrorCallback {
    public final byte type;
    public final Object first;
    public final Object second;
    public Object third;

    public StartUpResultAdapter(WorkDatabase_Impl database) {
        this.type = (byte) 3;
        this.first = database;
        new InsertionAdapter(database, (byte) 5);
        this.second = new QueryStatement(database, (byte) 2);
        this.third = new QueryStatement(database, (byte) 3);
    }

    public StartUpResultAdapter(String name) {
        this.type = (byte) 5;
        // Tag 5 uses one ActivityHandler as both second and third; it heads the value list that
        // toString walks from its next node.
        ActivityHandler activityHandler = new ActivityHandler((byte) 18, false);
        this.second = activityHandler;
        this.third = activityHandler;
        this.first = name;
    }

    /**
     * Tag 8 puts the app id, queued upload and service in the slot order onResponse reads them.
     */
    public StartUpResultAdapter(UploadService service, String appId, QueuedUpload upload) {
        this.type = (byte) 8;
        this.first = appId;
        this.second = upload;
        this.third = service;
    }

    /**
     * Stores the tag and slots exactly as given, with no checks.
     */
    public StartUpResultAdapter(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StartUpResultAdapter(ModelStore store, ModelFactory factory, ExtrasBase extras) {
        this.type = (byte) 1;
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.first = store;
        this.second = factory;
        this.third = extras;
    }

    @Override // com.garmera.morespace.app.ErrorCallback
    public final void onComplete(int status, Throwable error, byte[] body) {
        UploadClient client = (UploadClient) this.first;
        client.checkOnWorkerThread();
        PendingUpload upload = (PendingUpload) this.third;
        UploadResult result;
        // Only 200, 204 or 304 with no error counts as success; a 200 that arrives with an error
        // takes the failure path.
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            AnalyticsLog successLog = ((AnalyticsHost) client.host).log;
            AnalyticsHost.checkInitialized(successLog);
            successLog.verbose.logValue(upload.rowId, "[sgtm] Upload succeeded for row_id");
            result = UploadResult.SUCCESS;
        } else {
            AnalyticsLog failureLog = ((AnalyticsHost) client.host).log;
            AnalyticsHost.checkInitialized(failureLog);
            failureLog.warning.logTriple("[sgtm] Upload failed for row_id. response, exception", upload.rowId, Integer.valueOf(status), error);
            // The backoff flag is a comma-separated list matched exactly against the status text.
            // With a flag of "429,503", status 503 gives BACKOFF and 500 gives FAILURE, while
            // "429, 503" would not match 503 because of the space.
            List backoffCodes = Arrays.asList(((String) RemoteFlags.BACKOFF_CODES.getValue(null)).split(","));
            if (backoffCodes.contains(String.valueOf(status))) {
                result = UploadResult.BACKOFF;
            } else {
                result = UploadResult.FAILURE;
            }
        }
        AtomicReference resultReference = (AtomicReference) this.second;
        StorageService storage = ((AnalyticsHost) client.host).storage();
        long rowId = upload.rowId;
        // The outcome is recorded by posting a ClickTask carrying the result code to storage,
        // before any waiting thread is woken.
        UploadStatusUpdate statusUpdate = new UploadStatusUpdate(rowId, result.code, upload.info);
        storage.checkOnWorkerThread();
        storage.ensureReady();
        RequestInfo requestInfo = storage.prepareRequest(true);
        storage.post(new ClickTask(storage, requestInfo, statusUpdate, (byte) 28, false));
        AnalyticsLog statusLog = ((AnalyticsHost) client.host).log;
        AnalyticsHost.checkInitialized(statusLog);
        statusLog.verbose.logPair("[sgtm] Updated status for row_id", rowId, result);
        // The result is set and notifyAll called while the reference's monitor is held, so a
        // thread waiting on that reference sees the value when it wakes.
        synchronized (resultReference) {
            resultReference.set(result);
            resultReference.notifyAll();
        }
    }

    public final ScopedModel getModel(ClassReference modelClass, String key) {
        Class javaClass = modelClass.jClass;
        ModelFactory factory = (ModelFactory) this.second;
        ModelStore store = (ModelStore) this.first;
        store.getClass();
        LinkedHashMap models = store.models;
        // A missing key gives null, which isInstance rejects, so it goes on to creation just like
        // a model of another class.
        ScopedModel model = (ScopedModel) models.get(key);
        if (modelClass.isInstance(model)) {
            // A reused model gets its saved state reattached to the factory's registry and
            // lifecycle, but only when the factory is a SavedStateModelFactory with a lifecycle.
            if (factory instanceof SavedStateModelFactory) {
                SavedStateModelFactory savedStateFactory = (SavedStateModelFactory) factory;
                model.getClass();
                AppLifecycle lifecycle = savedStateFactory.lifecycle;
                if (lifecycle != null) {
                    StateRegistry registry = savedStateFactory.registry;
                    registry.getClass();
                    StateHandleSupport.attach(model, registry, lifecycle);
                }
            }
            model.getClass();
            return model;
        }
        MutableExtras extras = new MutableExtras((ExtrasBase) this.third);
        IntFieldTypes modelKey = IntFieldTypes.MODEL_KEY;
        ((LinkedHashMap) extras.map).put(modelKey, key);
        factory.getClass();
        ScopedModel created;
        // Creation is tried by class reference, then by Class with extras, then by Class alone; an
        // AbstractMethodError, raised when the factory's class does not implement the called
        // method, moves on to the next form.
        try {
            created = factory.createFromReference(modelClass, extras);
        } catch (AbstractMethodError e) {
            try {
                javaClass.getClass();
                created = factory.createWithExtras(javaClass, extras);
            } catch (AbstractMethodError e1) {
                javaClass.getClass();
                created = factory.create(javaClass);
            }
        }
        created.getClass();
        // Storing under the key replaces any earlier model, which is then cleared, for example a
        // model of a different class kept under the same key.
        ScopedModel previous = (ScopedModel) models.put(key, created);
        if (previous != null) {
            previous.clear();
        }
        return created;
    }

    public final void onResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        long rowId = ((QueuedUpload) this.second).rowId;
        UploadService service = (UploadService) this.third;
        String appId = (String) this.first;
        service.worker().checkOnWorkerThread();
        service.ensureInitialized();
        try {
            if (body == null) {
                body = new byte[0];
            }
            // Unlike onComplete, only 200 and 204 count as success here; 304 goes to the retry
            // path.
            if ((status == 200 || status == 204) && error == null) {
                UploadStore store = service.store;
                UploadService.checkInitialized(store);
                store.deleteQueued(rowId);
                service.log().verbose.logPair("Successfully uploaded batch from upload queue. appId, status", appId, Integer.valueOf(status));
                NetworkMonitor network = service.network;
                UploadService.checkInitialized(network);
                // While the network is connected and more uploads are queued for this app id, the
                // next one starts at once; otherwise the next upload is scheduled.
                if (network.isConnected()) {
                    UploadStore pendingStore = service.store;
                    UploadService.checkInitialized(pendingStore);
                    if (pendingStore.hasPendingFor(appId)) {
                        service.uploadFor(appId);
                        return;
                    }
                }
                service.scheduleNextUpload();
                return;
            }
            String response = new String(body, StandardCharsets.UTF_8);
            // The log gets at most the first 32 characters of the body, and only when there is no
            // exception: a 100-character body logs 32, a 10-character body logs all 10.
            String responseStart = response.substring(0, Math.min(32, response.length()));
            service.log().error.logTriple("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(status), error == null ? responseStart : error);
            UploadStore store = service.store;
            UploadService.checkInitialized(store);
            store.markRetry(rowId);
            service.scheduleNextUpload();
        } finally {
            // Runs on every exit, including the early returns and any exception, so each response
            // clears the uploading flag and calls finishUpload.
            service.uploading = false;
            service.finishUpload();
        }
    }

    @Override // com.garmera.morespace.app.InstanceProvider
    public final Object get() {
        // Each call builds a new bundle from fresh tagged helpers and the current values of the
        // three providers.
        TaggedProvider taggedProvider = new TaggedProvider((byte) 19);
        TaggedFactory taggedFactory = new TaggedFactory((byte) 16);
        ServiceDependency service = (ServiceDependency) ((FontProviderRequest) this.first).get();
        ConfigDependency config = (ConfigDependency) ((PremiumViews) this.second).get();
        ComponentRowHolder rowHolder = (ComponentRowHolder) ((ComponentRowHolder) this.third).get();
        return new ComponentBundle(taggedProvider, taggedFactory, service, config, rowHolder);
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        // Timing values come from the boundary interface in third; the two location lists are the
        // first and second slots as stored.
        return ((WebViewStartUpResultBoundaryInterface) this.third).getMaxTimePerTaskInUiThreadMillis();
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public final List getNonUiThreadBlockingStartUpLocations() {
        return (List) this.second;
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public final Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) this.third).getTotalTimeInUiThreadMillis();
    }

    @Override // androidx.webkit.WebViewStartUpResult
    public final List getUiThreadBlockingStartUpLocations() {
        return (ArrayList) this.first;
    }

    @Override // com.garmera.morespace.app.DependencyProvider
    public final Object provide() {
        // Each call resolves both provider handles and builds a new ApplicationService with the
        // application and the shared background dispatcher.
        ProviderDependency firstDependency = (ProviderDependency) ((ProviderHandle) this.first).provide();
        Application application = (Application) ((AppHolder) this.second).application;
        BackgroundDispatcher dispatcher = DefaultDispatchers.BACKGROUND;
        Checks.checkNotNull(dispatcher);
        StoreDependency store = (StoreDependency) ((ProviderHandle) this.third).provide();
        return new ApplicationService(application, dispatcher, store, false);
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.type) {
            case 5:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                String separator = "";
                // Printing starts at the head's next node, so the head itself contributes no
                // value.
                ActivityHandler entry = (ActivityHandler) ((ActivityHandler) this.second).next;
                while (entry != null) {
                    Object value = entry.value;
                    sb.append(separator);
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // An array value is wrapped in a one-element array for deepToString and
                        // the outer brackets are trimmed: int[]{1, 2} becomes "[[1, 2]]" and
                        // prints as [1, 2].
                        String string = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) string, 1, string.length() - 1);
                    }
                    entry = (ActivityHandler) entry.next;
                    separator = ", ";
                }
                return sb.append('}').toString();
            default:
                // Every tag other than 5 uses Object.toString.
                return super.toString();
        }
    }
}
