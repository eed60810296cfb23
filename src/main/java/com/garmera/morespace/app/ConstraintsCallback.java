package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

// Told which tracked work items have their constraints met and which no longer have, by id.
public interface ConstraintsCallback {

    void onAllConstraintsNotMet(ArrayList workSpecIds);

    void onAllConstraintsMet(List workSpecIds);
}
