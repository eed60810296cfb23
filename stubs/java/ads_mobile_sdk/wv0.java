// Stand-in for the Google ads SDK's obfuscated class wv0 (names of its traced steps), so the app's code compiles and runs.
package ads_mobile_sdk;

public enum wv0 {
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE
}
