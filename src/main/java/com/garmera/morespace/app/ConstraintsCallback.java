package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

// Told which tracked work items have their constraints met (f) and which no longer have (e), by id.
public interface ConstraintsCallback {

    void e(ArrayList workSpecIds);

    void f(List workSpecIds);
}
