/*
 * Collects static helpers that share no instance state. They parse JSON into ad fill throttling
 * and request settings, wait on and combine Task objects, look up small enums, sniff image headers
 * through Glide parsers, gather package and signer details for an installed app, and walk a
 * big-endian table directory to find a metadata block in a mapped file. The await helpers register
 * one callback for success, failure and cancel on TaskListeners.directExecutor and block on its
 * latch, and whenAllList hands each task to a CountdownCallback; getTaskResult turns a finished
 * task into a value or an exception. The image helpers give one stream or buffer to each parser in
 * turn and rewind it between them, so parser order decides the answer.
 */
package com.garmera.morespace.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class InternalUtils {

    /**
     * Alias of TaskListeners.mainExecutor, the same executor whenAll uses to run its list
     * continuation.
     */
    public static final TaskExecutor mainThreadExecutor = TaskListeners.mainExecutor;
    public static final Object lock = new Object();

    /**
     * Returns null for a null object, and for a fill_definition that matches no im0 constant or
     * matches INVALID; a missing fill_definition is treated as 0 and goes through the same match.
     * Missing numeric keys fall back to 0 ms retention, a 50 ms callback delay and 0 no-fills
     * before throttling. post_throttle_nofills_before_throttle stays a null Integer, so its
     * absence can be told apart from 0. For example {"fill_definition": 2, "callback_delay_ms":
     * 200} yields a 200 ms delay only if some im0 constant has a equal to 2.
     */
    @SuppressWarnings("WeakerAccess")
    public static ads_mobile_sdk.jh3 parseFillInfo(JsonObject json) {
        JsonValue object;

        if (json == null) return null;

        int fillDefType = 0;
        object = json.get("fill_definition");
        if (object != null) fillDefType = object.asInt();
        // Match the numeric code against the known fill types
        ads_mobile_sdk.im0 fillType = null;
        // Scans constants in declaration order and keeps the first whose a equals the code, so
        // duplicate codes resolve to the earlier constant.
        for (ads_mobile_sdk.im0 candidate : ads_mobile_sdk.im0.values()) {
            if (candidate.a == fillDefType) {
                fillType = candidate;
                break;
            }
        }
        if (fillType == null) fillType = ads_mobile_sdk.im0.INVALID;
        if (fillType == ads_mobile_sdk.im0.INVALID) return null;

        long noFillRetentionMs = 0L;
        object = json.get("nofill_retention_time_ms");
        if (object != null) noFillRetentionMs = object.asLong();
        long timeBetweenCalls = 50L;
        object = json.get("callback_delay_ms");
        if (object != null) timeBetweenCalls = object.asLong();
        int noFillsBeforeThrottle = 0;
        object = json.get("nofills_before_throttle");
        if (object != null) noFillsBeforeThrottle = object.asInt();
        Integer throttleAfterAdLoads = null;
        object = json.get("post_throttle_nofills_before_throttle");
        if (object != null) throttleAfterAdLoads = object.asInt();

        Duration.Companion factory = Duration.Companion;
        DurationUnit unit = DurationUnit.MILLISECONDS;
        // Kotlin Duration is an inline class, so toDuration hands back its packed long form, which
        // is what the jh3 constructor takes for both durations.
        long noFillRetention = DurationKt.toDuration(noFillRetentionMs, unit);
        long callbackDelay = DurationKt.toDuration(timeBetweenCalls, unit);
        return new ads_mobile_sdk.jh3(
            noFillsBeforeThrottle,
            throttleAfterAdLoads,
            noFillRetention,
            callbackDelay,
            fillType
        );
    }

    /**
     * Loads the generated protobuf extension registry loader if present, otherwise combines
     * the registered providers.
     */
    public static ads_mobile_sdk.nl0 loadService() {
        // Tries the generated registry loader first; Class.forName with initialize set to true
        // runs that class's static initializer. Only ClassNotFoundException falls through to the
        // provider path. A failing constructor becomes IllegalStateException, and a constructed
        // loader leads to ClassCastException or NullPointerException thrown out of this method.
        Class extClass = ads_mobile_sdk.nl0.class;
        ClassLoader classLoader = InternalUtils.class.getClassLoader();
        if (extClass.equals(ads_mobile_sdk.nl0.class)) {
            try {
                Class loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                Object loader;
                try {
                    loader = loaderClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
                // A found loader cannot be used as a registry here
                if (loader != null) {
                    throw new ClassCastException();
                }
                throw new NullPointerException();
            } catch (ClassNotFoundException e) {
                // No generated loader; fall back to the provider list below.
            }
        }

        Iterator iterator;
        try {
            // The provider iterator is built over an empty array, so the loop below has nothing to
            // visit and list stays empty on this path.
            iterator = Arrays.asList(new InternalUtils[0]).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        ArrayList list = new ArrayList();

        while (iterator.hasNext()) {
            Object extensionLoader;
            try {
                extensionLoader = iterator.next();
            } catch (ServiceConfigurationError sce) {
                // A provider that fails to load is logged at SEVERE and skipped instead of ending
                // the scan.
                Logger.getLogger(ads_mobile_sdk.yu.class.getName()).log(Level.SEVERE, "Unable to load nl0", sce);
                continue;
            }
            if (extensionLoader != null) {
                throw new ClassCastException();
            }
            throw new NullPointerException();
        }

        // One provider is returned as is and none gives null. Two or more are merged through nl0's
        // static combine(Collection), found by reflection, with reflection failures rethrown as
        // IllegalStateException.
        if (list.size() == 1) {
            return (ads_mobile_sdk.nl0) list.get(0);
        }

        if (list.size() == 0) {
            return null;
        }

        try {
            Class[] classArray = {Collection.class};
            Method method = ads_mobile_sdk.nl0.class.getMethod("combine", classArray);
            return (ads_mobile_sdk.nl0) method.invoke(null, list);

        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Every field except the query map goes through d62.a with a default used when the key is
     * absent. extra_query_params is a JSON string, default "{}", parsed into a second JsonObject
     * whose members are copied in order into a LinkedHashMap of string to string. Any exception
     * while parsing or copying, such as malformed JSON or a member whose asString throws, is
     * recorded in Strings.reportFor(e).messages and drops the whole map, not just the bad member.
     */
    @SuppressWarnings("WeakerAccess")
    public static ads_mobile_sdk.ug2 buildRequestConfig(JsonObject jsonObject) {
        String jsonQueryParams = ads_mobile_sdk.d62.a(jsonObject, "extra_query_params", "{}");
        Map queryParams;
        try {
            Object parsed = new JsonTreeParser().fromJson(JsonObject.class, jsonQueryParams);
            Objects.requireNonNull(parsed);
            JsonObject jsonObject$queryParams = (JsonObject) parsed;

            queryParams = new LinkedHashMap();

            Set entrySet = jsonObject$queryParams.members.entrySet();
            Iterator iterator = entrySet.iterator();

            while (iterator.hasNext()) {
                Map.Entry member = (Map.Entry) iterator.next();
                String key = (String) member.getKey();
                JsonValue value = (JsonValue) member.getValue();
                // getClass on the key and on the converted string throws NullPointerException for
                // nulls, which the catch below turns into the empty-map result.
                key.getClass();
                String string = value.asString();
                string.getClass();
                queryParams.put(key, string);
            }

        } catch (Exception e) {
            // A null exception message is replaced by the class name, so a NullPointerException
            // without a message is recorded as java.lang.NullPointerException.
            ArrayList messages_1 = Strings.reportFor(e).messages;

            String message = e.getMessage();
            if (message == null) message = e.getClass().getName();
            messages_1.add(message);
            queryParams = null;
        }
        // Failure leaves the immutable Collections.EMPTY_MAP rather than null, so ug2 always
        // receives a map.
        Map queryParamsOrEmpty = queryParams == null ? Collections.EMPTY_MAP : queryParams;

        boolean isPrewarmEnabled = ads_mobile_sdk.d62.a(jsonObject, "enable_prewarming", false);
        String prefetchUrl = ads_mobile_sdk.d62.a(jsonObject, "prefetch_url", "");
        boolean skipOfflineNotifications = ads_mobile_sdk.d62.a(jsonObject, "skip_offline_notification_flow", false);
        boolean enableHsdpService = ads_mobile_sdk.d62.a(jsonObject, "enable_hsdp_service", false);
        String packageName = ads_mobile_sdk.d62.a(jsonObject, "target_package", "");
        int hsdpCallbackBitmask = ads_mobile_sdk.d62.a(jsonObject, "hsdp_invocation_callback_bitmask", 0);
        String validatedReferrer = ads_mobile_sdk.d62.a(jsonObject, "referrer", "");

        return new ads_mobile_sdk.ug2(isPrewarmEnabled
            , prefetchUrl, skipOfflineNotifications, enableHsdpService, packageName,
            hsdpCallbackBitmask, validatedReferrer, queryParamsOrEmpty);
    }

    /**
     * Blocks until the provided {@link Task} completes and returns its result.
     *
     * <p>Returns {@code null} when called on the GoogleApiHandler thread.
     *
     * @param task the task to wait for.
     * @return the task result.
     * @throws ExecutionException if the task failed.
     * @throws CancellationException if the task was canceled.
     * @throws InterruptedException if the wait was interrupted.
     */
    public static Object awaitTask(Task task)
        throws ExecutionException, InterruptedException {
        // The main-thread assertion runs before the GoogleApiHandler check, and that check returns
        // null instead of throwing. On a thread without a Looper, myLooper returns null and the
        // name test is skipped.
        Tracker.assertNotMain("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            DebugLog.log("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        // An already finished task is read directly, without registering listeners or blocking.
        if (task.isComplete()) return getTaskResult(task);

        // One holder of type 14 serves as the success, failure and cancel listener, and its value
        // is read back below as the latch. directExecutor runs the callbacks on whichever thread
        // completes the task.
        WindowInsetsHolder callback = new WindowInsetsHolder((byte) 14);
        task.addSuccessListener(
            TaskListeners.directExecutor, callback
        );
        task.addFailureListener(
            TaskListeners.directExecutor, callback
        );
        task.addCanceledListener(
            TaskListeners.directExecutor, callback
        );
        CountDownLatch value = (CountDownLatch) callback.value;
        // Blocks with no time limit; an interrupt surfaces as InterruptedException and leaves the
        // listeners registered.
        value.await();

        return getTaskResult(task);
    }

    /**
     * Blocks until the provided {@link Task} completes or {@code timeout} milliseconds pass,
     * and returns its result.
     *
     * <p>Returns {@code null} when called on the GoogleApiHandler thread.
     *
     * @param task    the task to wait for.
     * @param timeout the time to wait, in milliseconds.
     * @return the task result.
     * @throws ExecutionException if the task failed.
     * @throws CancellationException if the task was canceled.
     * @throws InterruptedException if the wait was interrupted.
     * @throws TimeoutException if the method timed out before the task completed.
     */
    public static Object awaitTaskTimeout(Task task, long timeout)
        throws ExecutionException, InterruptedException, TimeoutException {
        // Same flow as awaitTask, except that the null checks on task and unit come after the
        // thread checks, so a null task on the GoogleApiHandler thread still returns null.
        Tracker.assertNotMain("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            DebugLog.log("Must not be called on GoogleApiHandler thread.");
            return null;
        }

        Tracker.requireNonNull(task, "Task must not be null");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Tracker.requireNonNull(unit, "TimeUnit must not be null");
        if (task.isComplete()) return getTaskResult(task);
        WindowInsetsHolder callback = new WindowInsetsHolder((byte) 14);
        task.addSuccessListener(
            TaskListeners.directExecutor, callback
        );
        task.addFailureListener(
            TaskListeners.directExecutor, callback
        );
        task.addCanceledListener(
            TaskListeners.directExecutor, callback
        );
        CountDownLatch value = (CountDownLatch) callback.value;
        // await returns false once timeout milliseconds pass without the latch opening, so a
        // timeout of 0 on an unfinished task fails at once. Nothing here cancels the task or
        // detaches the listeners after the TimeoutException.
        boolean await = value.await(timeout, unit);

        if (!await) throw new TimeoutException("Timed out waiting for Task");
        else return getTaskResult(task);
    }

    /**
     * Returns a new {@link Task} that is completed by running {@code callable} on
     * {@code executor}.
     *
     * @param callable the function to execute.
     * @param executor the executor.
     * @return the new {@link Task}.
     */
    public static Task submitCallable(Callable callable, Executor executor) {
        Tracker.requireNonNull(executor, "Executor must not be null");
        Task task = new Task();
        // The Task is returned right away and completes only when the executor runs the runnable,
        // so an executor that runs work on the calling thread may have finished it before the
        // return.
        TaskRunnable taskRunnable = new TaskRunnable(task, callable, (byte) 15, false);
        executor.execute(taskRunnable);
        return task;
    }

    /**
     * Returns a task that has already failed, so getTaskResult on it throws ExecutionException
     * wrapping exception.
     */
    public static Task failedTask(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }


    /**
     * A null or empty list gives a task already completed with null. Nulls are checked in a full
     * pass before any listener is attached, so a null element logs and returns a null Task without
     * leaving some tasks wired to the countdown. The countdown size is the list size, so a task
     * listed twice is counted twice and gets two sets of listeners.
     */
    public static Task whenAllList(List newArrayList) {
        if (newArrayList == null || newArrayList.isEmpty()) {
            return InternalUtils.completedTask(null);
        } else {
            Iterator iterator = newArrayList.iterator();

            while (iterator.hasNext()) {
                Task t = (Task) iterator.next();
                if (t == null) {
                    DebugLog.log("null tasks are not accepted");
                    return null;
                }
            }

            Task result = new Task();
            CountdownCallback countdown = new CountdownCallback(newArrayList.size(), result);
            iterator = newArrayList.iterator();

            while (iterator.hasNext()) {
                Task te = (Task) iterator.next();
                te.addSuccessListener(TaskListeners.directExecutor, countdown);
                te.addFailureListener(TaskListeners.directExecutor, countdown);
                te.addCanceledListener(TaskListeners.directExecutor, countdown);
            }

            return result;
        }
    }
    /**
     * With no tasks the result completes at once with an empty list. Otherwise it waits on
     * whenAllList, then continues on the main executor with a ListFunction built from the same
     * task list.
     */
    public static Task whenAll(Task... tasks) {
        if (tasks.length == 0) {
            return InternalUtils.completedTask(Collections.EMPTY_LIST);
        } else {
            List taskslist = Arrays.asList(tasks);
            TaskExecutor mainExecutor = TaskListeners.mainExecutor;
            if (taskslist != null && !taskslist.isEmpty()) {
                List cbi = taskslist;
                Task whenAllResult = whenAllList(cbi);
                ListFunction continuation = new ListFunction(cbi);
                return whenAllResult.continueWith(mainExecutor, continuation);
            } else {
                return InternalUtils.completedTask(Collections.EMPTY_LIST);
            }
        }
    }
    /**
     * Success is checked before cancellation, so a canceled task throws CancellationException and
     * any other unsuccessful one throws ExecutionException wrapping getException.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) return task.getResult();
        else if (task.canceled) throw new CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }
    public static int counter = 0;
    public static final Object sharedRegistry = new Object();
    public static boolean isRtl(View parent) {
        return parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    /**
     * Alias of TaskListeners.directExecutor, the executor the await helpers and whenAllList attach
     * their listeners with.
     */
    public static final TaskExecutor directExecutor = TaskListeners.directExecutor;

    /**
     * Matching is exact and case-sensitive. Any other string is reported through
     * DebugLog.log with the protocol in the message.
     */
    public static Protocol parseProtocol(String protocol) {
        // "h2" maps to HTTP_2, while "h2_prior_knowledge" has its own constant. An unknown string
        // returns null after logging, and a null argument throws NullPointerException from equals.
        if (protocol.equals("http/1.0")) return Protocol.HTTP_1_0;
        if (protocol.equals("http/1.1")) return Protocol.HTTP_1_1;
        if (protocol.equals("h2_prior_knowledge")) return Protocol.H2_PRIOR_KNOWLEDGE;
        if (protocol.equals("h2")) return Protocol.HTTP_2;
        if (protocol.equals("spdy/3.1")) return Protocol.SPDY_3;
        if (protocol.equals("quic")) return Protocol.QUIC;
        DebugLog.log("Unexpected protocol: ".concat(protocol));
        return null;
    }

    /**
     * A plain color becomes a single-color list. On API 29 and above a ColorStateListDrawable
     * gives its own list, and anything else gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof ColorStateListDrawable) ? ((ColorStateListDrawable) drawable).getColorStateList() : null;
        }
    }

    /**
     * Only these six codes are mapped; every other value, for example 4, returns defaultMode,
     * which may itself be null, while 14 gives MULTIPLY.
     */
    public static PorterDuff.Mode parsePorterDuffMode(int nativeInt, PorterDuff.Mode defaultMode) {
        switch (nativeInt) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Returns -1 for a null stream or when every parser reports -1; otherwise the first parser in
     * list order with a known orientation wins.
     */
    public static int readOrientation(ArrayList decoders, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        } else {
            // Parsers rely on mark/reset, so a stream without it is wrapped in a buffered stream
            // that uses the pool.
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }

            // The mark allows up to 5242880 bytes of reading before reset. The reset in finally
            // rewinds even when a parser throws, so each parser starts at the same byte. A parser
            // that reads past that limit can make reset fail with IOException.
            inputStream.mark(5242880);
            int size = decoders.size();

            for (int i = 0; i < size; ++i) {
                ImageHeaderParser parser = (ImageHeaderParser) decoders.get(i);

                int orientation;
                try {
                    orientation = parser.getOrientation(inputStream, byteArrayPool);
                } finally {
                    inputStream.reset();
                }

                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }

    /**
     * Same rewind-and-try pattern as readOrientation. It returns the first type other than
     * UNKNOWN, and UNKNOWN for a null stream or when no parser recognizes the data.
     */
    @SuppressWarnings("WeakerAccess")
    public static ImageHeaderParser.ImageType getImageTypeFromStream(ArrayList decoders, InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
            }

            inputStream.mark(5242880);
            int size = decoders.size();

            for (int i = 0; i < size; ++i) {
                ImageHeaderParser parser = (ImageHeaderParser) decoders.get(i);

                ImageHeaderParser.ImageType type;
                try {
                    type = parser.getType(inputStream);
                } finally {
                    inputStream.reset();
                }

                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Returns UNKNOWN for a null buffer or when no parser recognizes its contents, otherwise the
     * first recognized type.
     */
    @SuppressWarnings("WeakerAccess")
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(ArrayList decoders, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int size = decoders.size();

        for (int i = 0; i < size; ++i) {
            ImageHeaderParser parser = (ImageHeaderParser) decoders.get(i);

            ImageHeaderParser.ImageType type;
            // The finally block rewinds to position 0, not to the position on entry, so each
            // parser after the first reads from the buffer's start and the caller gets the buffer
            // back at 0.
            try {
                type = parser.getType(byteBuffer);
            } finally {
                ((Buffer) byteBuffer).position(0);
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns null when the package has no base APK path. Otherwise it lists the base APK first
     * and each split after it in splitSourceDirs order, pairing split names by index and using
     * null where splitNames is missing or shorter. installationType is 1 with no splits and 2 with
     * any, and a blank name falls back to the app label. NameNotFoundException and
     * NoSuchAlgorithmException from the lookups go straight to the caller.
     */
    @SuppressWarnings("WeakerAccess")
    public static PackageInfoResult buildPackageInfo(PackageManager packageManager, PackageInfo packageInfo, String name, boolean verifyFileHash) throws PackageManager.NameNotFoundException, InvalidApkException, IOException, NoSuchAlgorithmException, CertificateEncodingException {
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo == null || applicationInfo.sourceDir == null) {
            DebugLog.log("Package has no base APK");
            return null;
        } else {
            ArrayList apks = new ArrayList();
            String baseApkPath = applicationInfo.sourceDir;
            File baseApk = new File(baseApkPath);
            apks.add(new ApkEntry(baseApk, "base.apk", true, null));
            String[] splitApkPaths = applicationInfo.splitSourceDirs;
            String[] splitNames = packageInfo.splitNames;
            // splits is a copy of the path array, empty when there are no splits; it decides
            // installationType and goes into the result.
            List<String> splits = splitApkPaths == null ? Collections.emptyList() : Arrays.asList(splitApkPaths.clone());
            if (splitApkPaths != null) {
                for (int i = 0; i < splitApkPaths.length; ++i) {
                    String splitApkPath = splitApkPaths[i];
                    File splitApk = new File(splitApkPath);
                    String name2 = (splitNames == null || i >= splitNames.length) ? null : splitNames[i];
                    apks.add(new ApkEntry(splitApk, splitApk.getName(), false, name2));
                }
            }

            Pair apkSet = ApkSetLoader.load(apks);
            long apkSize = 0L;

            ApkEntry entry;
            // The update clause adds each entry's size after the body fetches it, so entries of 10
            // and 20 bytes give 30; the sum covers what ApkSetLoader returns, not the input list.
            for (Iterator entryIterator = ((List) apkSet.second).iterator(); entryIterator.hasNext(); apkSize += entry.size) {
                entry = (ApkEntry) entryIterator.next();
            }

            // Long version codes exist only from API 28; older releases give the int versionCode
            // widened to long.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
            List hashes;
            // verifyFileHash selects a hash of the base APK file itself instead of hashes of the
            // signing certificates.
            if (verifyFileHash) {
                hashes = MathUtils.hashFile(baseApk.getAbsolutePath());
            } else {
                Signature[] signatures;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageInfo sigPack = packageManager.getPackageInfo(packageInfo.packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                    // A missing signingInfo leaves signatures null, which leads to an empty hash
                    // list below.
                    if (sigPack.signingInfo == null) {
                        signatures = null;
                    } else {
                        signatures = SigningCompat.extractSignatures(sigPack.signingInfo);
                    }
                } else {
                    // GET_SIGNATURES is the pre-28 way to read signatures.
                    signatures = packageManager.getPackageInfo(packageInfo.packageName, PackageManager.GET_SIGNATURES).signatures;
                }

                if (signatures == null) {
                    hashes = Collections.emptyList();
                } else {
                    // Each signature becomes a hex SHA-256 of its bytes. The LinkedHashSet drops
                    // repeats while keeping first-seen order, and reset clears the digest between
                    // signatures.
                    Set signatureHashes = new LinkedHashSet();
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");

                    for (Signature signature : signatures) {
                        signatureHashes.add(PapkFormat.toHex(digest.digest(signature.toByteArray())));
                        digest.reset();
                    }

                    hashes = new ArrayList(signatureHashes);
                }
            }

            String appName = name == null || name.trim().isEmpty() ? String.valueOf(applicationInfo.loadLabel(packageManager)) : name;
            String packageName = packageInfo.packageName;
            String versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
            CpuArch cpuArch = (CpuArch) apkSet.first;
            int installationType = splits.isEmpty() ? 1 : 2;
            String absolutePath = baseApk.getAbsolutePath();
            List<ApkEntry> entries = (List) apkSet.second;
            return new PackageInfoResult(packageName, appName, versionName, versionCode, cpuArch, installationType, apkSize, hashes, splits, entries);
        }
    }

    /**
     * Reads a big-endian table directory from the mapped file and returns a reader for the
     * matching metadata entry. Returns null after DebugLog.log when it cannot be found.
     */
    public static MetadataReader findMetadataEntry(MappedByteBuffer buffer) {
        // Reads through a duplicate, so the caller's buffer position and byte order are left
        // untouched.
        ByteBuffer duplicate = buffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        int position = duplicate.position();
        ((Buffer) duplicate).position(position + 4);
        // After skipping 4 bytes, reads the table count as an unsigned 16-bit value; counts above
        // 100 are rejected before any scanning.
        int entries = duplicate.getShort() & 65535;
        if (entries > 100) {
            DebugLog.log("Cannot read metadata.");
            return null;
        } else {
            int position1 = duplicate.position();
            // Skips 6 more bytes so reading starts at the first 16-byte directory record, byte 12
            // for a buffer starting at 0. Each record holds a tag, 4 skipped bytes, an offset and
            // 4 more skipped bytes.
            position = position1 + 6;
            ((Buffer) duplicate).position(position);
            long digestEntryOffset = -1L;

            // Look up the 'meta' table in the table directory
            for (int i = 0; i < entries; ++i) {
                int tag = duplicate.getInt();
                position = duplicate.position();
                ((Buffer) duplicate).position(position + 4);
                // Masking with 4294967295L reads the 32-bit offset as unsigned, so bytes FF FF FF
                // FF give 4294967295 instead of -1.
                long DIGEST_ENTRY_OFFSET = (long) duplicate.getInt() & 4294967295L;
                position = duplicate.position();
                ((Buffer) duplicate).position(position + 4);
                if (1835365473 == tag) {
                    digestEntryOffset = DIGEST_ENTRY_OFFSET;
                    break;
                }
            }

            if (digestEntryOffset == -1L) {
                DebugLog.log("Cannot read metadata.");
                return null;
            } else {
                // Moving by the offset minus the current position lands on the found table's
                // absolute offset.
                int currentOffset = (int) (digestEntryOffset - (long) duplicate.position());
                position = duplicate.position();
                ((Buffer) duplicate).position(position + currentOffset);
                position = duplicate.position();
                ((Buffer) duplicate).position(position + 12);
                // Skips 12 bytes into the table, then reads an unsigned count of 12-byte records:
                // a tag, a data offset, and a length that is read and discarded.
                long totalDirCount = (long) duplicate.getInt() & 4294967295L;

                int i;
                long dataOffset;
                for (i = 0; (long) i < totalDirCount; ++i) {
                    int entryTag = duplicate.getInt();
                    dataOffset = (long) duplicate.getInt() & 4294967295L;
                    duplicate.getInt();
                    // 'Emji' or 'emji' entry
                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        ((Buffer) duplicate).position((int) (dataOffset + digestEntryOffset));
                        MetadataReader reader = new MetadataReader();
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // Data offsets are relative to the table start. In little-endian order the
                        // int at the data position is a forward offset, so 12 at position p gives
                        // start p+12. The int stored at start is subtracted from start to find
                        // index, and version is the short read at index.
                        int firstOffset = duplicate.getInt(duplicate.position()) + duplicate.position();
                        reader.buffer = duplicate;
                        reader.start = firstOffset;
                        reader.index = reader.start - duplicate.getInt(firstOffset);
                        reader.version = reader.buffer.getShort(reader.index);

                        return reader;
                    }
                }

                // Reaching here means no record tag matched within the table's count.
                DebugLog.log("Cannot read metadata.");
                return null;
            }
        }
    }

    /**
     * The result may be null; whenAllList relies on this for an empty list.
     */
    public static Task completedTask(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    /**
     * Already-wrapped suppliers come back unchanged, so they are never wrapped twice. Others get the
     * serializable wrapper only if they are Serializable.
     */
    public static Supplier memoize(Supplier supplier) {
        if (!(supplier instanceof MemoizingSupplier)) {
            if (supplier instanceof SerializableMemoizingSupplier) {
                return supplier;
            } else {
                return supplier instanceof Serializable ? new SerializableMemoizingSupplier(supplier) : new MemoizingSupplier(supplier);
            }
        } else {
            return supplier;
        }
    }

    /**
     * Installs the context's thread-local elements for countOrElement and runs block with value
     * and a ContinuationWrapper over $completion. The previous elements are restored in finally,
     * so the thread is reset even when block throws. A COROUTINE_SUSPENDED result is returned as
     * is, after getClass checks that $completion is non-null.
     */
    public static final Object runWithContext(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation $completion) {
        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);

        Object returned;
        try {
            ContinuationWrapper newCompletion_ = new ContinuationWrapper($completion, context);
            Object result;
            // Checks at run time that block is a two-argument function before it is invoked.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(value, newCompletion_);
            returned = result;
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }

        if (returned == CoroutineSingletons.COROUTINE_SUSPENDED) $completion.getClass();
        return returned;
    }
}
