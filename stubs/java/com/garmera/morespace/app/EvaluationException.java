// Stand-in for a Firebase measurement SDK internal class (an evaluation failure), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class EvaluationException extends Exception {
}
