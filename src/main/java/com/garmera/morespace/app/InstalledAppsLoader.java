/*
 * Builds a grouped snapshot of installed packages on one background thread and publishes its state
 * through LiveData. The constructor registers a ResultHandler and calls refresh, which marks
 * loading and queues a ReloadTask. loadInstalledApps queries PackageManager and drops this app,
 * hidden packages, packages carrying the device build id and, when this app has a native library
 * directory, packages whose directory name differs. Kept packages are grouped by the label from
 * LabelResolver, and known ones are also copied into a list under HOST_KEY. The finished map
 * replaces appsByGroup, then a ClickTask receives both lists.
 */
package com.garmera.morespace.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class InstalledAppsLoader {
    public static final String HOST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static fields initialize in source order, so this constructor, and the refresh it starts,
     * runs before knownPackages and the static block below are set up.
     */
    public static final InstalledAppsLoader INSTANCE = new InstalledAppsLoader();
    public final LabelResolver labelResolver;
    public final MutableLiveData appList;
    public final MutableLiveData filteredList;
    /**
     * Starts true because the constructor begins a load at once.
     */
    public final MutableLiveData loadingState = new MutableLiveData(true);
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData visibilityState = new MutableLiveData();
    /**
     * A single worker thread, so reload tasks run one after another and never in parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile and replaced as a whole map only after it is fully built, so readers on other
     * threads see either the old snapshot or the complete new one.
     */
    public volatile Map appsByGroup = Collections.emptyMap();
    /**
     * Package names that get a second entry under HOST_KEY; the static block adds 20 entries, more
     * than the initial capacity of 10, so the list grows to hold them.
     */
    public static final ArrayList knownPackages = new ArrayList(10);

    public InstalledAppsLoader() {
        List list = Collections.EMPTY_LIST;
        this.appList = new MutableLiveData(list);
        this.filteredList = new MutableLiveData(list);
        this.labelResolver = new LabelResolver(AppContext.instance.context);
        AppContext.instance.listeners.register(new ResultHandler(this, (byte) 5));
        refresh();
    }

    static {
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void refresh() {
        // LiveData allows setValue only on the main thread, so refresh must be called there; the
        // background load uses postValue instead.
        this.loadingState.setValue(true);
        this.executor.execute(new ReloadTask(this, (byte) 13));
    }

    public final void loadInstalledApps() {
        PackageManager pm = AppContext.instance.context.getPackageManager();
        String nativeLibraryDir = AppContext.getPackageInfo().applicationInfo.nativeLibraryDir;
        String libDirName = nativeLibraryDir != null ? new File(nativeLibraryDir).getName() : null;
        List<PackageInfo> packageList;
        try {
            // Flag 128 is PackageManager.GET_META_DATA.
            packageList = pm.getInstalledPackages(128);
        } catch (Exception e) {
            AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            // On failure the exception is posted to visibilityState and loading is cleared.
            // appsByGroup keeps its previous snapshot.
            visibilityState.postValue(e);
            loadingState.postValue(false);
            return;
        }
        // Keyed by package name, so a duplicate package keeps the slot of its first occurrence but
        // holds the last PackageInfo seen for it.
        Map<String, PackageInfo> packageMap = new LinkedHashMap<>(packageList.size());
        Iterator<PackageInfo> it = packageList.iterator();
        while (it.hasNext()) {
            PackageInfo pkg = it.next();
            packageMap.put(pkg.packageName, pkg);
        }
        Collection<PackageInfo> packageValues = packageMap.values();
        List<PackageData> hostApps = new ArrayList<>();
        List<PackageData> results = new ArrayList<>();
        Map groupMap = new LinkedHashMap<>();
        Iterator<PackageInfo> it2 = packageValues.iterator();
        while (it2.hasNext()) {
            PackageInfo packageInfo = it2.next();
            String versionName = packageInfo.versionName;
            // Packages whose versionName contains this device's incremental build id are skipped.
            if (versionName != null && versionName.contains(Build.VERSION.INCREMENTAL)) {
                continue;
            }
            if (packageInfo.packageName.equals(AppContext.getPackageName()) || HiddenAppsSet.hiddenPackages.contains(packageInfo.packageName)) {
                continue;
            }

            // This filter applies only when this app has a native library directory. A package is
            // kept if the last path segment of its own directory is the same (for example, both
            // end in arm64) or if it has the one decoded package name. A package with no directory
            // compares against null and fails the first test.
            if (libDirName != null) {
                String libDir = packageInfo.applicationInfo.nativeLibraryDir;
                boolean matches = libDirName.equals(libDir != null ? new File(libDir).getName() : null);
                boolean matchesName = packageInfo.packageName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!matches && !matchesName) {
                    continue;
                }
            }
            PackageData data = new PackageData();
            data.packageInfo = packageInfo;
            String group;
            try {
                group = labelResolver.resolve(data.packageName());
                data.group = group;
            } catch (Throwable e) {
                group = StringDecoder.decode(new byte[]{}, new byte[]{});
                data.group = group;
            }

            // Gets the list for this group, with GroupKeyFunction supplying it on first use; the
            // package is added to it at the end of the loop body.
            List groupList = (List) groupMap.computeIfAbsent(group, new GroupKeyFunction((byte) 2));
            hostApps.add(data);
            boolean isKnown = knownPackages.contains(packageInfo.packageName);

            // A known package appears twice: once in its resolved group and once in results, as a
            // separate PackageData with its loaded label.
            if (isKnown) {
                PackageData hostData = new PackageData();
                hostData.packageInfo = packageInfo;
                hostData.label = String.valueOf(packageInfo.applicationInfo.loadLabel(AppContext.packageManager()));
                hostData.group = HOST_KEY;
                results.add(hostData);
            }
            groupList.add(data);
        }

        if (!results.isEmpty()) {
            // Added only when non-empty; put overwrites any list that a resolved group with the
            // same key built above.
            groupMap.put(HOST_KEY, results);
        }

        appsByGroup = groupMap;

        // hostApps holds every kept package and results holds only the HOST_KEY copies; both go to
        // a ClickTask on the background executor.
        MainThreads.background.execute(new ClickTask(this, hostApps, results, (byte) 3));
    }
}
