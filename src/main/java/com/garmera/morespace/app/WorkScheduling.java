package com.garmera.morespace.app;

// A scheduler of work items: a() whether it has a limited number of slots, b() schedules, d() cancels one by id.
public interface WorkScheduling {

    boolean a();

    void b(WorkItem... workSpecs);

    void d(String workSpecId);
}
