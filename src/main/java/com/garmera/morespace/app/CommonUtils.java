/*
 * Static helpers shared across the app. They map between enum ordinals and numeric codes, check
 * for nulls and ranges, and read timing settings from SharedPrefsUtil, clamping each one and
 * scaling it to milliseconds. They also run a country-list check against the device locale, locate
 * a system emoji font provider, decode hex, and do theme-aware resource lookups on typed arrays.
 * The rest encode signature maps into little-endian byte blocks, resume coroutine continuations
 * through their dispatcher or event loop, and parse and verify an APK signature block. No method
 * keeps mutable state, so the methods can be called in any order.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CommonUtils {

    /**
     * Named sentinel objects held as shared constants; the string only labels each Symbol.
     */
    public static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");


    public static final Symbol STATE_REG = new Symbol("STATE_REG");
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED");
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED");
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0");


    public static final DefaultValue DEFAULT_INSTANCE = new DefaultValue((byte) 0);

    /**
     * Maps the enum's ordinal to its numeric code.
     */
    public static final int mapOrdinalToCode(ads_mobile_sdk.qw2 type) {
        // Throws NullPointerException for a null type before any mapping happens.
        type.getClass();
        // Each ordinal 0 to 8 maps to a distinct code 1 to 9, not in order: ordinal 1 gives 6,
        // ordinal 3 gives 8, ordinal 8 gives 9.
        switch (type.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 6;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 9;
            default:
                // Any other ordinal is reported as unreachable; 0 comes back only if that call
                // returns normally.
                AppLogger.unreachable();
                return 0;
        }
    }


    /**
     * Helper to check that a builder variable has been set.
     */
    public static void requireSet(Object obj, Class cls) {
        if (obj != null) {
            return;
        }
        // The message names the missing class by its canonical name, followed by "must be set".
        throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }

    public static final long getRefreshIntervalMillis() {
        SharedPrefsUtil.INSTANCE.getClass();
        boolean contains = SharedPrefsUtil.getPreferences()
                .contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Starting at 1 means a stored value below 1 in either branch falls back to one minute,
        // never zero or a negative interval.
        long minutes = 1L;
        long value;
        // A stored minute value wins; otherwise a stored hour value is converted, else 210 minutes.
        if (contains) {
            value = SharedPrefsUtil.getLong(210L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (value >= 1L) {
                minutes = value;
            }
        } else if (!SharedPrefsUtil.getPreferences()
                .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            minutes = 210L;
        } else {
            value = SharedPrefsUtil.getLong(4L,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) * 60L;
            if (value >= 1L) {
                minutes = value;
            }
        }
        // Minutes to milliseconds: the 210-minute default gives 12,600,000 and a 180-minute value
        // gives 10,800,000.
        return minutes * 60000L;
    }

    public static final long getTimeoutMillis() {
        SharedPrefsUtil.INSTANCE.getClass();
        String byteKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Seconds with a default of 600; negatives clamp to 0, so zero is allowed, and the default
        // yields 600,000 ms.
        long value = SharedPrefsUtil.getLong(600L, byteKey);
        return (value < 0L ? 0L : value) * 1000L;
    }

    public static void checkNotNullReturn(Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non- @Provides method");
    }

    /**
     * Returns true when the trimmed, upper-cased locale tag is absent from the stored code list,
     * and false when the check is switched off.
     */
    public static final boolean isCountryBlocked() {

        String tag = LocaleProvider.getLocale();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPrefsUtil.INSTANCE.getClass();
        String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The check is on unless the stored flag is false; when off, the method returns false
        // without reading the list.
        boolean enabled = SharedPrefsUtil.getBoolean(enabledKey, true);
        int i = 0;
        if (!enabled) {
            return false;
        }
        String trimmedTag = StringUtils.trim(tag).toString();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String countryCode = trimmedTag.toUpperCase(Locale.US);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String listKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultList = SharedPrefsUtil.KEY_DEFAULT;
        // A missing list falls back to SharedPrefsUtil.KEY_DEFAULT, and the null check on the next
        // line covers a null result from getString.
        String storedList = SharedPrefsUtil.getPreferences().getString(listKey, defaultList);
        // Entries may be separated by commas, semicolons or a mix of both.
        Iterable entries = (Iterable) StringUtils.split(storedList != null ? storedList : defaultList, new String[]{",", ";"}, false, 0);
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (String entry : (Iterable<String>) entries) {
            String trimmedEntry = StringUtils.trim(entry).toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Locale.US keeps upper-casing independent of the device locale, so both sides of the
            // comparison follow the same rules.
            String upperEntry = trimmedEntry.toUpperCase(Locale.US);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            normalized.add(upperEntry);
        }
        ArrayList nonBlank = new ArrayList<>();
        int size = normalized.size();
        while (i < size) {
            Object item = normalized.get(i);
            i++;
            // Blank pieces, such as those left by a trailing separator, are dropped before
            // matching.
            if (!StringUtils.isBlank((String) item)) {
                nonBlank.add(item);
            }
        }
        // Example: the list " us; de ," gives US and DE; the tag "de" becomes DE and yields false,
        // while "fr" yields true.
        return !CollectionsKt.toSet(nonBlank).contains(countryCode);
    }

    public static void assertConditionOnBackgroundThread(String message, boolean condition) {
        // Does not throw: a false condition only logs the message through DebugLog.
        if (condition) {
            return;
        }
        DebugLog.log(message);
    }

    public static void requireNonNegative(int i) {
        // Negative values throw IllegalStateException without a message; zero passes.
        if (!(i >= 0)) {
            throw new IllegalStateException();
        }
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(message);
    }

    /**
     * Finds a system-installed content provider for the emoji font action and wraps it in an
     * EmojiCompatConfig. Returns null if none is found or its package cannot be read.
     */
    public static EmojiCompatConfig findEmojiFontProvider(Context context) {
        // From API 28 the helper used to read signing certificates is the API28 variant; older
        // releases use the base helper.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signatureLookup =

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();

        PackageManager packageManager = context.getPackageManager();
        requireNonNull(packageManager, "Package manager required to locate emoji font provider");
        Intent queryIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        // Providers are checked in the order the query returns them, and the first qualifying one
        // is used.
        Iterator it = packageManager.queryIntentContentProviders(queryIntent, 0).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo resolveInfo = (ResolveInfo) it.next();
            ProviderInfo candidate = resolveInfo.providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Only providers from system apps are accepted.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = candidate;
                    break;
                }
            }
        }
        FontRequest fontProviderRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureLookup.getSigningSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                // All signatures of the package go into one inner list, and the singleton outer
                // list gives FontRequest exactly one certificate set.
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                fontProviderRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be looked up is logged via Log.wtf, leaving the request
                // null so the method returns null.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (fontProviderRequest != null) {
            return new EmojiCompatConfig(context, fontProviderRequest);
        }
        return null;
    }

    /**
     * Decodes pairs of hex digits, upper or lower case, into bytes. Odd length or any non-hex
     * character is logged and gives null; an empty string gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            DebugLog.log("Expected a string of even length");
            return null;
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int charIndex = i * 2;
            int high = Character.digit(str.charAt(charIndex), 16);
            int low = Character.digit(str.charAt(charIndex + 1), 16);
            if (high == -1 || low == -1) {
                DebugLog.log("input is not hexadecimal");
                return null;
            }
            // High digit times 16 plus low gives 0 to 255, and the cast wraps values above 127, so
            // "ff" becomes -1 and "0a" becomes 10.
            bytes[i] = (byte) ((high * 16) + low);
        }
        return bytes;
    }


    /**
     * Prefers loading the referenced resource through AppCompatResources. Falls back to the typed
     * array when the entry has no resource id or that load returns null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup as getColorStateList, but on a TintTypedArray: presence and id come from the
     * wrapped array, and the fallback uses the wrapper's own getColorStateList.
     */
    public static ColorStateList getColorStateListFromWrapper(Context context, TintTypedArray appDao, int index) {
        TypedArray attributes = appDao.getWrappedTypeArray();
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return appDao.getColorStateList(index);
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defValue) {
        TypedValue typedValue = new TypedValue();
        // A theme attribute reference is resolved against the current theme.
        if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            // For an attribute reference, data holds the attribute id, which is read from the
            // theme as the single entry at index 0.
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defValue);
            // The temporary array is recycled before returning; defValue applies when the theme
            // has no value for that attribute.
            themeAttributes.recycle();
            return dimensionPixelSize;


        }
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Same order as getColorStateList: an AppCompatResources drawable for a non-zero resource id,
     * else the typed array's own drawable.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Turns each outer entry, a map from SignatureKey to bytes, into one little-endian byte block
     * kept under the same Integer key.
     */
    public static HashMap encodeCertificateMap(HashMap map) {
        HashMap map2 = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Map value = (Map) entry.getValue();
            ArrayList arrayList = new ArrayList<>();
            for (Map.Entry entry2 : (Set<Map.Entry>) value.entrySet()) {
                Integer id = ((SignatureKey) entry2.getKey()).id;
                byte[] data = (byte[]) entry2.getValue();
                arrayList.add(new SignatureEntry(id, data));
            }
            // Records are ordered by EntryComparator before encoding, so the block layout follows
            // that order rather than map iteration order.
            Collections.sort(arrayList, new EntryComparator((byte) 10));
            Integer key = (Integer) entry.getKey();
            int length = 0;
            for (Object item : arrayList) {
                // Each record takes its data plus 12 bytes for three 4-byte ints; an empty inner
                // map yields an empty array.
                length += ((byte[]) ((SignatureEntry) item).second).length + 12;
            }
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(length);
            byteBufferAllocate.order(ByteOrder.LITTLE_ENDIAN);
            for (Object item : arrayList) {
                SignatureEntry signatureEntry = (SignatureEntry) item;
                byte[] bArr = (byte[]) signatureEntry.second;
                // Record layout: the size of the rest (id and length ints plus data, hence +8),
                // then id, data length and data. One 3-byte entry with id 7 gives 15 bytes whose
                // ints read 11, 7, 3.
                byteBufferAllocate.putInt(bArr.length + 8);
                byteBufferAllocate.putInt(((Integer) signatureEntry.first).intValue());
                byteBufferAllocate.putInt(bArr.length);
                byteBufferAllocate.put(bArr);
            }
            map2.put(key, byteBufferAllocate.array());
        }
        return map2;
    }


    public static final long getFetchIntervalMillis() {
        SharedPrefsUtil.INSTANCE.getClass();
        String fetchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Minutes with a default of 45 and a floor of one minute; the default gives 2,700,000 ms.
        long value = SharedPrefsUtil.getLong(45L, fetchKey);
        return (value < 1L ? 1L : value) * 60000L;
    }


    public static final long getCacheTtlMillis() {
        SharedPrefsUtil.INSTANCE.getClass();
        String secElement = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Seconds with a default of 60; negatives clamp to 0, so the default gives 60,000 ms.
        long value = SharedPrefsUtil.getLong(60L, secElement);
        return (value < 0L ? 0L : value) * 1000L;
    }


    public static boolean isEndToEndHeader(String str) {
        // Returns false for the listed hop-by-hop header names, compared ignoring case, and true
        // for any other name. A null name also returns true, because equalsIgnoreCase(null) is
        // false.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a font scale of 1.3 counts as large, 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * Resumes a continuation with a raw Result value, routing a DispatchedContinuation through its
     * dispatcher or the thread's event loop; any other continuation is resumed directly.
     */
    public static final void resumeDispatched(Continuation uiContinuation, Object obj) {
        if (uiContinuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) uiContinuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            Continuation continuation = dispatched.continuation;
            // A failed Result is stored as CompletedExceptionally, so the dispatched task sees an
            // exception state instead of the failure wrapper.
            Throwable exception = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
            Object takeState;
            if (exception == null) {
                takeState = obj;
            } else {
                takeState = new CompletedExceptionally(exception, false);
            }
            // When the dispatcher requires it, the state and resume mode are stored first, because
            // the dispatched task reads them when it runs later.
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                dispatched._state = takeState;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(continuation.getContext(), dispatched);
                return;
            }
            EventLoop eventLoopImpl = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // If an unconfined loop is already running on this thread, the task is queued on it
            // rather than run inline.
            if (eventLoopImpl.isUnconfinedLoopActive()) {
                dispatched._state = takeState;
                dispatched.resumeMode = 1;
                eventLoopImpl.dispatchUnconfined(dispatched);
            } else {
                // Otherwise it runs inline; the use count is raised so events queued during the
                // resume are handled by this loop, and it is lowered on every exit path.
                eventLoopImpl.incrementUseCount(true);
                try {
                    Job job = continuation.getContext().get(Job.Key);
                    // No Job, or an active one, resumes normally; a cancelled Job resumes with its
                    // cancellation exception in place of obj.
                    if (job == null || job.isActive()) {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = continuation.getContext();
                        // Thread-context elements are installed for the resume and restored in the
                        // finally block.
                        Object oldThreadState = ThreadContextKt.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatchedCoroutine;
                        if (oldThreadState != ThreadContextKt.NO_THREAD_ELEMENTS) {
                            undispatchedCoroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldThreadState);
                        } else {
                            undispatchedCoroutine = null;
                        }
                        try {
                            continuation.resumeWith(obj);
                        } finally {
                            // Restores the previous context unless an UndispatchedCoroutine is
                            // present and reports that it should not clear it yet.
                            if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                                ThreadContextKt.restoreThreadContext(context, oldThreadState);
                            }
                        }
                    } else {
                        dispatched.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    }
                    // Drains unconfined events queued while resuming, before the use count is
                    // released.
                    while (eventLoopImpl.processUnconfinedEvent()) {
                    }

                } catch (Throwable th) {
                    try {
                        // An exception thrown during the inline run is delivered to the
                        // continuation as a failure; if that throws too, the count is lowered
                        // before rethrowing.
                        dispatched.resumeWith(ResultKt.createFailure(th));
                    } catch (Throwable th2) {
                        eventLoopImpl.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoopImpl.decrementUseCount(true);
            }
            return;
        }
        uiContinuation.resumeWith(obj);
    }

    public static final long getRetryIntervalMillis() {
        SharedPrefsUtil.INSTANCE.getClass();
        String retryIntervalKeyEncrypted = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Same rule as getFetchIntervalMillis: minutes, default 45, floor of one minute.
        long value = SharedPrefsUtil.getLong(45L, retryIntervalKeyEncrypted);
        return (value < 1L ? 1L : value) * 60000L;
    }


    public static HttpResponse stripResponseBody(HttpResponse httpResponse) {
        // Returns a rebuilt copy without a body; null, or a response that already has no body,
        // comes back unchanged.
        if ((httpResponse == null ? null : httpResponse.body) != null) {
            HttpResponseBuilder httpResponseBuilderToBuilder = httpResponse.toBuilder();
            (httpResponseBuilderToBuilder).body = null;
            return (httpResponseBuilderToBuilder.build());
        }
        return httpResponse;
    }

    public static String getHashAlgorithmName(HashAlgorithm hashAlgorithm) {
        // Maps ordinals 0 to 4 to the standard digest names SHA-1, SHA-224, SHA-256, SHA-384 and
        // SHA-512. Any other ordinal goes to FragmentOwner.fail, and null comes back if that
        // returns.
        int ordinal = hashAlgorithm.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return "SHA-512";
                        }
                        FragmentOwner.fail(hashAlgorithm, "Unsupported hash ");
                        return null;
                    }
                    return "SHA-384";
                }
                return "SHA-256";
            }
            return "SHA-224";
        }
        return "SHA-1";
    }

    public static SignatureResult parseSignatureScheme(ApkSource source, ApkRecord record, byte[] sourceStampHash, HashMap trustedCertificates, int minSdkVersion) throws SignatureNotFoundException, IOException, NoSuchAlgorithmException {
        // Reads the signature block with the given id, verifies it against the encoded trusted
        // certificates, and reports results on the single CertificateGenerator entry of the
        // returned SignatureResult.
        SignatureResult adapter = new SignatureResult(0);
        ByteBuffer signatureBlock = SigningBlockReader.findSignatureBlock(source, record, 1845461005).signatureBlock;
        CertificateGenerator certificateGenerator = new CertificateGenerator();
        adapter.entries.add(certificateGenerator);
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("");
            SignatureVerifier.verify(SigningBlockReader.readBlock(signatureBlock), certFactory, certificateGenerator, encodeCertificateMap(trustedCertificates), sourceStampHash, minSdkVersion);
            // verified is set only on the normal path, and is true only when the result has
            // neither errors nor warnings.
            adapter.verified = !adapter.hasErrors() && !adapter.hasWarnings();
            return adapter;
        } catch (CertificateException e) {
            // Without a certificate factory nothing can be verified, so null is returned instead
            // of a result.
            AppLogger.error("Failed to obtain X.509 CertificateFactory", e);
            return null;
        } catch (MalformedSignatureException | BufferUnderflowException e) {
            // A malformed or truncated block records error code 20 on the entry and returns the
            // result without setting verified.
            certificateGenerator.addError(20);
            return adapter;
        }
    }

    public static int mapCodeToOrdinal(int i) {
        // Codes 0 to 4 shift up by one to 1 to 5; anything else, negatives included, gives 0, so 3
        // gives 4 and 7 gives 0.
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
}
