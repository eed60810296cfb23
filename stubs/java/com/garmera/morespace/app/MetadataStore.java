// Stand-in for a Firebase Crashlytics internal class (the session's user metadata: its rollouts, written to a file by a worker), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MetadataStore {
    public final Object rolloutList = new RolloutList();
    public final Object workers = new AppDao();
    public final File file;

    public MetadataStore(File file) {
        this.file = file;
        ((AppDao) workers).value = new SerialExecutor();
    }

    public final void writeRollouts(List records) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            JSONArray array = new JSONArray();
            for (Object record : records) {
                array.put(((RolloutRecord) record).toJson());
            }
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            android.util.Log.w("FirebaseCrashlytics", "Could not write rollouts", e);
        }
    }
}