// Stand-in for a Firebase Remote Config internal class (its realtime HTTP stream client: retries with backoff), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts stream failures and schedules reconnects: recordFailure raises the count and stores a
 * backoff deadline in the metadata, and scheduleRetry runs reconnect after that same delay while
 * retries remain and inBackground is false.
 */
public final class RealtimeConnection {
    public static final long BASE_RETRY_MILLIS = 2000L;
    public final FetchMetadata metadata;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Runnable reconnect;
    public HttpURLConnection connection;
    public int retriesRemaining = 8;
    public boolean inBackground;
    public boolean streamRunning;
    public int failures;

    public RealtimeConnection(FetchMetadata metadata, Runnable reconnect) {
        this.metadata = metadata;
        this.reconnect = reconnect;
    }

    public static boolean isRetryable(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    // The message of the server's error body, or a generic one.
    public static String parseErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden.";
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            StringBuilder body = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
            return new JSONObject(body.toString()).getJSONObject("error").getString("message");
        } catch (IOException | JSONException e) {
            return "Unable to connect to the server, access is forbidden.";
        }
    }

    public final ConfigFetcher startAutoFetch(HttpURLConnection stream) {
        ConfigFetcher fetcher = new ConfigFetcher(metadata);
        fetcher.connection = stream;
        return fetcher;
    }

    public final void closeStreams(InputStream input, InputStream error) {
        for (InputStream stream : new InputStream[]{input, error}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // One more failed stream: the next try waits twice as long.
    public final synchronized void recordFailure(Date now) {
        failures++;
        // Three failures give 2000 << 3 = 16000 ms; the shift stops at 10, so the wait is at most
        // 2048000 ms.
        metadata.setBackoff(failures, new Date(now.getTime() + (BASE_RETRY_MILLIS << Math.min(failures, 10))));
    }

    public final synchronized void reportError() {
        retriesRemaining = 0;
    }

    public final synchronized void scheduleRetry() {
        if (retriesRemaining > 0 && !inBackground) {
            retriesRemaining--;
            scheduler.schedule(reconnect, BASE_RETRY_MILLIS << Math.min(failures, 10), TimeUnit.MILLISECONDS);
        }
    }
}
