// Stand-in for Firebase Remote Config internal classes (its fetch handler and the auto-fetch of a realtime stream); the config backend is RemoteConfigServer, so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import stubs.firebase.RemoteConfigServer;

public final class ConfigFetcher {
    public final Object metadataClient;
    public Object connection;

    public ConfigFetcher(FetchMetadata metadata) {
        this.metadataClient = metadata;
    }

    // The values of the last fetch when it is younger than the minimum interval, else newly fetched ones.
    public final Task fetchIfNeeded(Task last, long minimumIntervalSeconds, HashMap headers) {
        FetchMetadata metadata = (FetchMetadata) metadataClient;
        long lastFetch = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (last.isComplete() && last.isSuccessful() && lastFetch >= 0
                && System.currentTimeMillis() - lastFetch < minimumIntervalSeconds * 1000L) {
            return InternalUtils.completedTask(last.getResult());
        }
        try {
            return InternalUtils.completedTask(new ConfigSnapshot(RemoteConfigServer.fetch()));
        } catch (IOException e) {
            return InternalUtils.failedTask(e);
        }
    }

    // Reads the realtime stream; each update that it announces is fetched.
    public final void listen(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.contains("latestTemplateVersionNumber")) {
                fetchIfNeeded(InternalUtils.failedTask(new IOException("no fetch yet")), 0L, new HashMap());
            }
        }
    }
}