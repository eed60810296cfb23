/*
 * Holds one HashMap, requests, that is used in three ways. It caches Glide RequestManagers per
 * Lifecycle. It holds Record entries keyed by buildKey, used for capacity checks against the
 * entries CloneEngineClient returns. It also receives typed key-value copies. checkCapacity prunes
 * records and returns 0 or a negative code, removeStale stops other running packages and drops
 * their records, and copyValues boxes primitive arrays. checkCapacity casts every value to Record,
 * so the uses cannot share one instance.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestManagerCache {
    public static final RequestManagerCache instance = new RequestManagerCache((byte) 1);
    public final HashMap requests;

    public RequestManagerCache(byte kind) {
        // Every kind, including unlisted ones, leaves requests as a new empty map.
        switch (kind) {
            case 1:
                requests = new HashMap<>();
                return;
            case 2:
                requests = new HashMap<>();
                new HashMap<>();
                return;
            case 5:
                requests = new HashMap<>();
                return;
            default:
                requests = new HashMap<>();
                return;
        }
    }

    public RequestManagerCache(ByteWrapper source) {
        this.requests = new HashMap<>();
    }

    public RequestManagerCache(ByteWrapper source, boolean flag) {
        this.requests = new HashMap<>();
    }

    /**
     * Returns true as soon as any non-empty list is found other than the one under outer key
     * maxTotal and inner key bucketName. Null maps and lists are skipped, and an empty input gives
     * false.
     */
    public static boolean hasOtherRequests(HashMap requestKeys, String bucketName, int maxTotal) {
        for (Map.Entry entry : (Set<Map.Entry>) requestKeys.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                if (entry2.getValue() != null && !((List) entry2.getValue()).isEmpty()
                        && (((Integer) entry.getKey()).intValue() != maxTotal || !bucketName.equals(entry2.getKey()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Concatenates the int, a string from StringDecoder and the name. checkCapacity and
     * removeStale must build keys this same way for their lookups to match.
     */
    public static String buildKey(int versionCode, String pkgName) {
        return versionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName;
    }

    /**
     * Decides whether the pair (maxBuckets, bucketName) may start under a limit of maxTotal. The
     * count is the ids collected from CloneEngineClient plus pending records. A limit of 0 or less
     * clears all records and allows the start, and any exception during the check returns -2002.
     */
    public int checkCapacity(int maxBuckets, int maxTotal, String bucketName, boolean skipIfEmpty, boolean dryRun) {
        HashMap requests = this.requests;
        if (maxTotal <= 0) {
            requests.clear();
            return 0;
        }
        try {
            HashMap entries = CloneEngineClient.instance.getEntries();
            int size = ValidationUtils.collectIds(entries).size();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Iterator it = requests.values().iterator();
            while (it.hasNext()) {
                Record record = (Record) it.next();
                String name = record.name;
                Map bucket = (Map) entries.get(record.code);
                List list = bucket != null ? (List) bucket.get(name) : null;
                boolean active = list != null && !list.isEmpty();
                // inactive records are kept for 15 seconds
                if (!active && elapsedRealtime - record.timestamp < 15000L) {
                    continue;
                }
                // A record whose package now has a non-empty list is removed as well, so only
                // records still inactive and younger than 15 seconds are counted below.
                it.remove();
            }
            Map current = (Map) entries.get(maxBuckets);
            List currentList = current != null ? (List) current.get(bucketName) : null;
            // A pair that already has a non-empty list returns 0 without any limit check.
            if (currentList != null && !currentList.isEmpty()) {
                return 0;
            }
            // A key already present in requests returns -2003. So does a full count when
            // skipIfEmpty is set and pending records exist.
            if (!requests.containsKey(buildKey(maxBuckets, bucketName))) {
                // Running ids and pending records share the limit; with maxTotal 3, two ids and
                // one record give 3 >= 3, so full is true.
                boolean full = (long) size + requests.size() >= maxTotal;
                if (!full || !skipIfEmpty || requests.isEmpty()) {
                    // When the count is full, skipIfEmpty is set and nothing is pending, other
                    // running pairs give -2004, or 0 on a dry run. If no other pair is running, a
                    // full count falls through to -2001.
                    if (full && skipIfEmpty && requests.isEmpty() && hasOtherRequests(entries, bucketName, maxBuckets)) {
                        if (dryRun) {
                            return 0;
                        }
                        return -2004;
                    }
                    if (full) {
                        return -2001;
                    }
                    return 0;
                }
            }
            return -2003;
        } catch (Exception e) {
            return -2002;
        }
    }

    /**
     * Must run on the main thread. One RequestManager is created per Lifecycle key and stored in
     * requests, and a ManagerRemovalListener for that key is added to its lifecycle wrapper. With
     * trackUsage set, the new manager is started at once.
     */
    public RequestManager getOrCreateManager(Context context, Glide glide, Lifecycle requestKey, FragmentManager host, boolean trackUsage) {
        Util.assertMainThread();
        Util.assertMainThread();
        HashMap requests = this.requests;
        RequestManager manager = (RequestManager) requests.get(requestKey);
        if (manager == null) {
            LifecycleWrapper lifecycle = new LifecycleWrapper(requestKey);
            RequestManagerNode node = new RequestManagerNode(this, host);
            RequestManager created = new RequestManager(glide, lifecycle, node, context);
            requests.put(requestKey, created);
            lifecycle.addListener(new ManagerRemovalListener(this, requestKey));
            if (trackUsage) {
                created.onStart();
            }
            return created;
        }
        return manager;
    }

    /**
     * For every non-empty list except the pair (maxTotal, bucketName), asks CloneEngineClient to
     * stop that package under its int key and drops the matching record. A RemoteException from
     * stopPackage propagates and leaves the remaining entries unprocessed.
     */
    public void removeStale(HashMap requestKeys, String bucketName, int maxTotal) throws RemoteException {
        for (Map.Entry entry : (Set<Map.Entry>) requestKeys.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            // The inner map is copied before iterating, so changes made to the original during
            // stopPackage calls cannot break this loop.
            for (Iterator it = new HashMap<>((Map) entry.getValue()).entrySet().iterator(); it.hasNext();) {
                Map.Entry entry2 = (Map.Entry) it.next();
                if (((Integer) entry.getKey()).intValue() == maxTotal && bucketName.equals(entry2.getKey()) || entry2.getValue() == null
                        || ((List) entry2.getValue()).isEmpty()) {
                    continue;
                }
                String packageName = (String) entry2.getKey();
                int userKey = (Integer) entry.getKey();
                CloneEngineClient.instance.stopPackage(packageName, userKey,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                String removedPackage = (String) entry2.getKey();
                this.requests.remove(buildKey((Integer) entry.getKey(), removedPackage));
            }
        }
    }

    /**
     * Copies each entry into requests under its String key. Null values, boxed scalars, Strings,
     * and boxed or String arrays are stored as they are. Primitive arrays are boxed element by
     * element; for example, int[]{1, 2} becomes Integer[]{1, 2}.
     */
    public void copyValues(HashMap requestMap) {
        for (Map.Entry entry : (Set<Map.Entry>) requestMap.entrySet()) {
            // i is reset for each entry because every array branch uses it as its loop index.
            int i = 0;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                this.requests.put(key, null);
            } else {
                Class<?> cls = value.getClass();
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    this.requests.put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] zArr = (boolean[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Boolean[] boolArr = new Boolean[zArr.length];
                    while (i < zArr.length) {
                        boolArr[i] = Boolean.valueOf(zArr[i]);
                        i++;
                    }
                    this.requests.put(key, boolArr);
                } else if (cls == byte[].class) {
                    byte[] bArr = (byte[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Byte[] bArr2 = new Byte[bArr.length];
                    while (i < bArr.length) {
                        bArr2[i] = Byte.valueOf(bArr[i]);
                        i++;
                    }
                    this.requests.put(key, bArr2);
                } else if (cls == int[].class) {
                    int[] iArr = (int[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Integer[] numArr = new Integer[iArr.length];
                    while (i < iArr.length) {
                        numArr[i] = Integer.valueOf(iArr[i]);
                        i++;
                    }
                    this.requests.put(key, numArr);
                } else if (cls == long[].class) {
                    long[] jArr = (long[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Long[] lArr = new Long[jArr.length];
                    while (i < jArr.length) {
                        lArr[i] = Long.valueOf(jArr[i]);
                        i++;
                    }
                    this.requests.put(key, lArr);
                } else if (cls == float[].class) {
                    float[] fArr = (float[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Float[] fArr2 = new Float[fArr.length];
                    while (i < fArr.length) {
                        fArr2[i] = Float.valueOf(fArr[i]);
                        i++;
                    }
                    this.requests.put(key, fArr2);
                } else if (cls == double[].class) {
                    double[] dArr = (double[]) value;
                    ArrayConversions helper = ArrayConversions.INSTANCE;
                    Double[] dArr2 = new Double[dArr.length];
                    while (i < dArr.length) {
                        dArr2[i] = Double.valueOf(dArr[i]);
                        i++;
                    }
                    this.requests.put(key, dArr2);
                } else {
                    // An unsupported value type ends the copy after the failure report. Entries
                    // already copied stay in requests, and later ones are skipped.
                    Preconditions.failFormat("Key ", key, " has invalid type ", cls);
                    return;
                }
            }
        }
    }
}
