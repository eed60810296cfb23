// Stand-in for the Google ads SDK's obfuscated enum yk0 (ids of the SDK's internal error events), so the app's code compiles and runs.
package ads_mobile_sdk;

public enum yk0 {
    EVENT_ID_UNSPECIFIED,
    EVENT_ID_DG_ENGINE_NULL_HANDLE,
    EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS
}
