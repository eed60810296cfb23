// Stand-in for the Google ads SDK's obfuscated class nl0 (protobuf extension registry), so the app's code compiles and runs.
package ads_mobile_sdk;

public class nl0 {
}
