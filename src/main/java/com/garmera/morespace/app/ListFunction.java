package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

/** Turns the completion of a group of tasks into the list of their results, in order. */
public final class ListFunction implements ResultFunction {
    public final List tasks;

    public ListFunction(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object completed) {
        ArrayList results = new ArrayList(tasks.size());
        for (Object task : tasks) {
            results.add(((Task) task).getResult());
        }
        return results;
    }
}
