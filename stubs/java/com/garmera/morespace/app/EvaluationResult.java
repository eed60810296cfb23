// Stand-in for a Firebase measurement SDK internal class (what evaluating an event gave), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.ArrayList;

public final class EvaluationResult {
    public Object original;
    public Object edited;
    public final ArrayList created = new ArrayList();
}
