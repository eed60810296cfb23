// Stand-in for the Google ads SDK's obfuscated class n42 (an ad store's database schema), so the app's code compiles and runs.
package ads_mobile_sdk;

import android.database.sqlite.SQLiteDatabase;

public final class n42 {
    public String a;

    public static void a(n42 schema, SQLiteDatabase database) {
        database.execSQL(schema.a);
    }
}
