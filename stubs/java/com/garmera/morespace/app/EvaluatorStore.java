// Stand-in for a Firebase measurement SDK internal class (the event evaluators by app), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.HashMap;

public final class EvaluatorStore {
    public final HashMap evaluators = new HashMap();
}
