// Stand-in for a Firebase measurement SDK internal class (the event evaluator), so the app's code compiles and runs.
package com.garmera.morespace.app;

// Keeps each event as it is: it records it as the original and the edited event.
public final class EventEvaluator {
    public final EvaluationResult result = new EvaluationResult();

    public final boolean evaluate(EvaluatedEvent event) throws EvaluationException {
        result.original = event;
        result.edited = event;
        result.created.clear();
        return true;
    }
}
