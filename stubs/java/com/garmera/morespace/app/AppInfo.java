// Stand-in for a Firebase measurement SDK internal class (the app a measurement call is for), so the app's code compiles and runs.
package com.garmera.morespace.app;

public class AppInfo {
    public String appId;
    public String gmpAppId;
}
