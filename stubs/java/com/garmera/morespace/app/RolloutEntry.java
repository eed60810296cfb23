// Stand-in for a Firebase Remote Config internal class (a rollout assignment), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class RolloutEntry {
}
