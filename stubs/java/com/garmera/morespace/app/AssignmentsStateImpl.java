// Stand-in for a Firebase Crashlytics internal class (the rollouts state and its assignments), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.List;

public final class AssignmentsStateImpl extends AssignmentsState {
    public final List assignments;

    public AssignmentsStateImpl(List assignments) {
        this.assignments = assignments;
    }
}