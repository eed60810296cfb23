package com.garmera.morespace.app;

public interface ResultSource {
    ExecutionContext getExecutionContext();
}
