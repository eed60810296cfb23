// Stand-in for the Firebase Remote Config backend: serves the values of the JSON file named by the system property
// morespace.remoteConfig (stubs/remote_config.json is one); with none named, the backend cannot be reached and the
// fetch fails, as it does offline.
package stubs.firebase;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RemoteConfigServer {

    public static Map<String, String> fetch() throws IOException {
        String name = System.getProperty("morespace.remoteConfig");
        if (name == null) {
            throw new IOException("Remote config backend unreachable");
        }
        File file = new File(name);
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return values;
        } catch (org.json.JSONException e) {
            throw new IOException("Bad remote config in " + file, e);
        }
    }
}
