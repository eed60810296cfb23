// Stand-in for the Google ads SDK's state of a completed sequenced operation, so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class CompletedState extends SequencedState {
    public CompletedState(long sequence) {
        super(sequence);
    }
}
