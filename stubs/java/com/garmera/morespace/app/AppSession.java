// Stand-in for a Google measurement SDK internal interface (the measurement API of a session), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppSession {
    String getPackageName();

    String getAppId();

    void setExtras(Bundle extras);

    void setTag(String tag);

    void putEvent(String action, String label, Bundle extras);

    void removeTag(String tag);

    long getTimestamp();

    void logEvent(String action, String label, Bundle extras);

    List listEvents(String action, String label);

    int countEvents(String action);

    String getSessionId();

    String getUserId();

    Map getProperties(String action, String label, boolean strict);
}