// Stand-in for the Google ads SDK's state of a sequenced operation (its sequence number), so the app's code compiles and runs.
package com.garmera.morespace.app;

public class SequencedState {
    public final long sequence;

    public SequencedState(long sequence) {
        this.sequence = sequence;
    }
}
