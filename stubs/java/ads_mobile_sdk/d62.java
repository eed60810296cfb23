// Stand-in for the Google ads SDK's obfuscated class d62 (typed reads from a JSON object, with a default for a missing key), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.HeaderItem;
import com.garmera.morespace.app.HeaderList;
import com.garmera.morespace.app.JsonObject;
import com.garmera.morespace.app.JsonValue;

import java.util.List;

public final class d62 {

    public static String a(JsonObject json, String key, String defaultValue) {
        JsonValue value = json.get(key);
        return value == null ? defaultValue : value.asString();
    }

    public static boolean a(JsonObject json, String key, boolean defaultValue) {
        JsonValue value = json.get(key);
        if (value == null) {
            return defaultValue;
        }
        return value.value instanceof Boolean ? (Boolean) value.value : Boolean.parseBoolean(value.asString());
    }

    public static int a(JsonObject json, String key, int defaultValue) {
        JsonValue value = json.get(key);
        return value == null ? defaultValue : value.asInt();
    }

    // The array under the key, each element a header value (null for a JSON null), or null.
    public static HeaderList e(JsonObject json, String key) {
        JsonValue value = json.get(key);
        if (value == null || !(value.value instanceof List)) {
            return null;
        }
        HeaderList list = new HeaderList();
        for (Object element : (List) value.value) {
            JsonValue item = (JsonValue) element;
            list.items.add(new HeaderItem(item.value == null ? null : item.asString()));
        }
        return list;
    }
}
