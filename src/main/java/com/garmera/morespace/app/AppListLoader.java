/*
 * Builds the filtered, sorted app list and publishes it on eventBus, a MediatorLiveData that also
 * watches four LiveData sources of InstalledAppsLoader.INSTANCE. publishAppList copies allPackages
 * and secondaryPackages, sorts them, and applies the app, query, split and status filters. It then
 * posts an AppListState, and only after that queues a load on the single-thread executor for each
 * package whose PackageInfoResult is still missing. scheduleRefresh debounces refresh tasks on the
 * scheduler thread. onCleared cancels both futures and shuts down both executors, after which
 * scheduleRefresh does nothing. cache, pendingKeys and ignoredKeys are concurrent collections
 * shared with the tasks this class submits.
 */
package com.garmera.morespace.app;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AppListLoader extends ViewModel {

    public final PackageInfoCache iconLoader;
    /**
     * Maps PackageInfoCache.keyOf(packageInfo) to the PackageInfoResult found for it; only
     * non-null results are stored, so a missing key means the package has not been resolved yet.
     */
    public final ConcurrentHashMap cache;
    /**
     * Keys already handed to the executor; Set.add returning false is what keeps publishAppList
     * from queueing the same key twice.
     */
    public final ConcurrentHashMap.KeySetView pendingKeys;
    /**
     * Keys left out of the unresolved count and out of background loading; each ItemHolder also
     * records whether its key is in this set.
     */
    public final ConcurrentHashMap.KeySetView ignoredKeys;
    public final ScheduledExecutorService scheduler;
    public final ExecutorService executor;
    public final MediatorLiveData eventBus;
    public final InstalledAppsLoader initialState;
    /**
     * The pending debounced refresh, replaced on every scheduleRefresh call.
     */
    public ScheduledFuture refreshFuture;
    public ScheduledFuture reloadFuture;
    /**
     * Starts as the immutable empty list; publishAppList copies it rather than sorting it in
     * place.
     */
    public List allPackages;
    public List secondaryPackages;
    public Throwable lastError;
    public boolean includeHidden;
    public String filterQuery;
    public SortOrder sortOrder;
    public AppFilter filterMode;
    public StatusFilter statusFilter;
    public SplitFilter splitMode;

    public AppListLoader() {
        this.initialState = InstalledAppsLoader.INSTANCE;
        MediatorLiveData mediator = new MediatorLiveData();
        this.eventBus = mediator;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.executor = Executors.newSingleThreadExecutor();
        PackageInfoCache instance = PackageInfoCache.INSTANCE;
        this.iconLoader = instance;
        this.cache = new ConcurrentHashMap();
        this.pendingKeys = ConcurrentHashMap.newKeySet();
        this.ignoredKeys = ConcurrentHashMap.newKeySet();
        List e = Collections.EMPTY_LIST;
        this.allPackages = e;
        this.secondaryPackages = e;
        this.includeHidden = true;
        this.filterQuery = "";
        // Defaults are an empty query, name order, and ALL for the status and split filters, so at
        // first only filterMode narrows the list.
        this.sortOrder = SortOrder.NAME;
        this.filterMode = AppFilter.USER_APPS;
        this.statusFilter = StatusFilter.ALL;
        this.splitMode = SplitFilter.ALL;
        // Each source gets its own SourceObserver, told apart by the tag byte 0 to 3.
        this.eventBus.addSource(this.initialState.appList, new SourceObserver(this, (byte) 0));
        this.eventBus.addSource(this.initialState.filteredList, new SourceObserver(this, (byte) 1));
        this.eventBus.addSource(this.initialState.loadingState, new SourceObserver(this, (byte) 2));
        this.eventBus.addSource(this.initialState.visibilityState, new SourceObserver(this, (byte) 3));
    }

    @Override
    public final synchronized void onCleared() {
        ScheduledFuture refreshFuture = this.refreshFuture;
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
        }
        ScheduledFuture reloadFuture = this.reloadFuture;
        if (reloadFuture != null) {
            reloadFuture.cancel(true);
        }
        this.scheduler.shutdownNow();
        this.executor.shutdownNow();
    }

    public final void publishAppList() {
        // Copies both lists so that sorting leaves the lists held in the fields unchanged.
        ArrayList packages = new ArrayList(this.allPackages);
        ArrayList secondaryPackages = new ArrayList(this.secondaryPackages);
        HashSet suspendedPackages = new HashSet();
        // Gathers the package names that SharedPrefs.service returns for every user id it reports.
        // A failure or a null at any step only leaves the set smaller or empty, so the list is
        // still published.
        try {
            int[] protectedUsers = new int[0];
            try {
                protectedUsers = SharedPrefs.service.getUserIds(null);
            } catch (Exception ignored) {
            }
            if (protectedUsers != null) {
                for (int protectedUser : protectedUsers) {
                    List packagesForProtectedUser = Collections.emptyList();
                    try {
                        packagesForProtectedUser = SharedPrefs.service.getPackages(0, protectedUser);
                    } catch (Exception ignored) {
                    }
                    if (packagesForProtectedUser != null) {
                        suspendedPackages.addAll(packagesForProtectedUser);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // The query is lower-cased with Locale.ROOT, as are the label and package name below, so
        // matching does not depend on the device locale.
        String lowerCase = this.filterQuery.toLowerCase(Locale.ROOT);
        Collator collator = Collator.getInstance(Locale.getDefault());
        // Strength 0 is Collator.PRIMARY: letters that differ only in case or accents compare as
        // equal.
        collator.setStrength(0);
        SortOrder sortOrder = this.sortOrder;
        // INSTALLED and UPDATED each use an AttributeComparator; every other order, NAME included,
        // compares with the collator. TieBreakComparator settles equal keys.
        Comparator comparator = sortOrder == SortOrder.INSTALLED ? new AttributeComparator((byte) 0) : sortOrder == SortOrder.UPDATED ? new AttributeComparator((byte) 1) : new CollatorComparator(collator, (byte) 1);
        packages.sort(comparator.thenComparing(new TieBreakComparator((byte) 0)));
        // Secondary packages are always sorted by the collator, whatever sortOrder is.
        secondaryPackages.sort(new CollatorComparator(collator, (byte) 0));
        ArrayList items = new ArrayList();
        HashSet hashSet = new HashSet();
        Iterator iterator = packages.iterator();
        while (iterator.hasNext()) {
            PackageData pair = (PackageData) iterator.next();
            PackageInfo packageInfo = pair.packageInfo;
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            boolean contains = suspendedPackages.contains(packageInfo.packageName);
            String packageSignature = PackageInfoCache.keyOf(packageInfo);
            // Looks in the local cache first and falls back to iconLoader; a non-null result is
            // cached so that later passes skip the loader.
            PackageInfoResult iconResult = (PackageInfoResult) this.cache.get(packageSignature);
            if (iconResult == null) {
                iconResult = this.iconLoader.get(packageInfo);
                if (iconResult != null) {
                    this.cache.put(packageSignature, iconResult);
                }
            }
            // 0x81: system app or updated system app
            boolean isSystemApp = (applicationInfo.flags & 129) != 0;
            int filterOrdinal = this.filterMode.ordinal();
            // Filter ordinals: 1 keeps non-system apps, 2 keeps system apps, 3 keeps packages
            // outside suspendedPackages, 4 keeps those inside it, and any other ordinal keeps
            // everything.
            boolean filterAllows = filterOrdinal == 1 ? !isSystemApp : filterOrdinal == 2 ? isSystemApp : filterOrdinal == 3 ? !contains : filterOrdinal != 4 || contains;
            if (filterAllows && (lowerCase.isEmpty() ||
                    pair.getLabel().toLowerCase(Locale.ROOT)
                            .contains(lowerCase) ||
                    packageInfo.packageName.toLowerCase(Locale.ROOT)
                            .contains(lowerCase))
            ) {
                boolean matchesSplitFilter;
                SplitFilter splitFilter = this.splitMode;
                // SPLIT_ONLY keeps packages with at least one split source dir; any other non-ALL
                // mode keeps packages with none, and a null array counts as none.
                if (splitFilter != SplitFilter.ALL) {
                    String[] splitSourceDirs = packageInfo.applicationInfo.splitSourceDirs;
                    matchesSplitFilter = splitSourceDirs != null && splitSourceDirs.length > 0;
                    if (splitFilter != SplitFilter.SPLIT_ONLY) {
                        matchesSplitFilter = !matchesSplitFilter;
                    }
                } else {
                    matchesSplitFilter = true;
                }
                if (!matchesSplitFilter) {
                    continue;
                }

                // With a status filter set, a package that has no resolved result is dropped.
                // Ordinals 1 to 4 require bitness 3, 2, 4 and 1 respectively; any other ordinal
                // accepts every value.
                if (this.statusFilter != StatusFilter.ALL) {
                    if (iconResult == null) {
                        continue;
                    }
                    int statusCode = iconResult.cpuArch.bitness;
                    int statusOrdinal = this.statusFilter.ordinal();
                    if (statusOrdinal == 1) {
                        if (statusCode != 3) continue;
                    } else if (statusOrdinal == 2) {
                        if (statusCode != 2) continue;
                    } else if (statusOrdinal == 3) {
                        if (statusCode != 4) continue;
                    } else if (statusOrdinal == 4) {
                        if (statusCode != 1) continue;
                    }
                }
                items.add(
                        new ItemHolder(pair, contains, iconResult, this.ignoredKeys.contains(PackageInfoCache.keyOf(packageInfo)))
                );
                // Records which package names passed every filter; secondary entries are shown
                // only for these names.
                hashSet.add(packageInfo.packageName);
            }
        }
        ArrayList secondaryItems = new ArrayList();
        // Secondary items appear only when the query is empty, and only for packages that are also
        // in the filtered primary list; they keep the collator order.
        if (lowerCase.isEmpty()) {
            Iterator iterator2 = secondaryPackages.iterator();
            while (iterator2.hasNext()) {
                PackageData pair = (PackageData) iterator2.next();
                PackageInfo packageInfo = pair.packageInfo;
                if (hashSet.contains(packageInfo.packageName)) {
                    String signature = PackageInfoCache.keyOf(packageInfo);
                    PackageInfoResult iconResult = (PackageInfoResult) this.cache.get(signature);
                    if (iconResult == null) {
                        iconResult = this.iconLoader.get(packageInfo);
                        if (iconResult != null) {
                            this.cache.put(signature, iconResult);
                        }
                    }
                    secondaryItems.add(new ItemHolder(pair, suspendedPackages.contains(packageInfo.packageName), iconResult, this.ignoredKeys.contains(PackageInfoCache.keyOf(packageInfo))));
                }
            }
        }
        // Counts every package in the list, not only the visible ones, that has no result in the
        // cache or from iconLoader and is not ignored. A result found here is not put into the
        // cache.
        int unresolvedCount = 0;
        for (Iterator iterator3 = packages.iterator(); iterator3.hasNext(); ) {
            PackageInfo info = ((PackageData) iterator3.next()).packageInfo;
            String key = PackageInfoCache.keyOf(info);
            if (!this.cache.containsKey(key)) {
                PackageInfoCache iconLoader = this.iconLoader;
                if (iconLoader.get(info) == null && !this.ignoredKeys.contains(key))
                    unresolvedCount++;
            }
        }
        AppListState state = new AppListState(
                Collections.unmodifiableList(items), Collections.unmodifiableList(secondaryItems), this.includeHidden, this.lastError, this.filterQuery, this.sortOrder, unresolvedCount);
        // postValue may be called from any thread. The state is posted before the loads below are
        // queued, so it reflects only the results known at this point.
        this.eventBus.postValue(state);
        Iterator iterator4 = packages.iterator();
        while (iterator4.hasNext()) {
            PackageInfo info = ((PackageData) iterator4.next()).packageInfo;
            String packageSignature = PackageInfoCache.keyOf(info);
            if (!this.cache.containsKey(packageSignature)) {
                PackageInfoCache iconLoader = this.iconLoader;
                // Uses the same test as the count, plus pendingKeys.add, so a key that is already
                // pending is not queued again. The executor has one thread, so the queued loads
                // run one at a time in list order.
                if (iconLoader.get(info) == null && !this.ignoredKeys.contains(packageSignature) && this.pendingKeys.add(packageSignature)) {
                    this.executor.execute(new ActionRunnable(this, info, packageSignature, (byte) 0));
                }
            }
        }
    }

    /**
     * Debounces refreshes: each call cancels the previous refresh without interrupting it if it is
     * running, cancels any reload, then schedules a RefreshTask after 280 ms, or at once. Three
     * calls 100 ms apart with delayed set to true leave one task, which runs 280 ms after the last
     * call. Does nothing once onCleared has shut the scheduler down.
     */
    public final synchronized void scheduleRefresh(boolean delayed) {
        if (this.scheduler.isShutdown()) {
            return;
        }
        ScheduledFuture refreshFuture = this.refreshFuture;
        if (refreshFuture != null) {
            refreshFuture.cancel(false);
        }
        ScheduledFuture reloadFuture = this.reloadFuture;
        if (reloadFuture != null) {
            reloadFuture.cancel(false);
            // Only reloadFuture is cleared here; refreshFuture is overwritten just below.
            this.reloadFuture = null;
        }
        this.refreshFuture = this.scheduler.schedule(new RefreshTask(this, (byte) 1), delayed ? 280L : 0L, TimeUnit.MILLISECONDS);
    }
}
