// Stand-in for a Firebase Remote Config internal class (the file a set of config values is stored in), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigStorage {
    public final File file;

    public ConfigStorage(File file) {
        this.file = file;
    }

    // The stored values, or null when none were stored.
    public final synchronized ConfigSnapshot read() throws IOException, JSONException {
        if (!file.exists()) {
            return null;
        }
        return ConfigSnapshot.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public final synchronized void write(ConfigSnapshot snapshot) throws IOException {
        Files.write(file.toPath(), snapshot.toJson().getBytes(StandardCharsets.UTF_8));
    }
}