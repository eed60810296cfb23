package com.garmera.morespace.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventRecorder {
    public final MetadataStore reporter;

    public EventRecorder(MetadataStore reporter) {
        this.reporter = reporter;
    }

    public final void recordEvents(RolloutsSnapshot snapshot) {
        MetadataStore store = this.reporter;
        Iterable entries = snapshot.entries;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        for (RolloutEntry rolloutEntry : (Iterable<RolloutEntry>) entries) {
            RolloutEntryImpl entry = (RolloutEntryImpl) rolloutEntry;
            String str = entry.id;
            String str2 = entry.variant;
            EncoderConfig config = RolloutEncoding.CONFIG;
            String str3 = entry.value;
            if (str3.length() > 256) {
                str3 = str3.substring(0, 256);
            }
            arrayList.add(new RolloutRecord(str, str2, str3, entry.key, entry.version));
        }
        synchronized (((RolloutList) store.rolloutList)) {
            if (((RolloutList) store.rolloutList).update(arrayList)) {
                List listA = ((RolloutList) store.rolloutList).snapshot();
                ((SerialExecutor) ((AppDao) store.workers).value).submit(new CopyPackageTask(store, listA, (byte) 9));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
