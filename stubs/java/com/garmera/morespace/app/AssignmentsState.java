// Stand-in for a Firebase Crashlytics internal class (the rollouts state that is encoded), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class AssignmentsState {
}
