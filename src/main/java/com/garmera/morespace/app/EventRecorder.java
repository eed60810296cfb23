/*
 * Converts a rollouts snapshot into RolloutRecord objects and hands them to the MetadataStore's
 * rollout list. Under a lock on that list, update is called with the new records. Only when update
 * returns true is a snapshot of the list taken and a CopyPackageTask submitted to the store's
 * serial executor.
 */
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
        ArrayList records = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        for (RolloutEntry rolloutEntry : (Iterable<RolloutEntry>) entries) {
            // Every entry must be a RolloutEntryImpl; any other implementation fails here with
            // ClassCastException.
            RolloutEntryImpl entry = (RolloutEntryImpl) rolloutEntry;
            String rolloutId = entry.id;
            String variant = entry.variant;
            EncoderConfig config = RolloutEncoding.CONFIG;
            String value = entry.value;
            // Longer values are cut to their first 256 characters, so a 300-character value keeps
            // indices 0 to 255, while shorter values pass through unchanged.
            if (value.length() > 256) {
                value = value.substring(0, 256);
            }
            records.add(new RolloutRecord(rolloutId, variant, value, entry.key, entry.version));
        }
        // The lock spans both update and snapshot, so the list handed to the task is the state
        // that this update produced.
        synchronized (((RolloutList) store.rolloutList)) {
            if (((RolloutList) store.rolloutList).update(records)) {
                List rollouts = ((RolloutList) store.rolloutList).snapshot();
                ((SerialExecutor) ((AppDao) store.workers).value).submit(new CopyPackageTask(store, rollouts, (byte) 9));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
