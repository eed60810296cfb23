package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.Map;

// Logs Remote Config personalization assignments to analytics, once per parameter and choice: choiceIds holds
// the last choice reported for each parameter key.
public final class PersonalizationTracker {
    public LazyProvider analyticsProvider;
    public final Map choiceIds = new HashMap();
}
