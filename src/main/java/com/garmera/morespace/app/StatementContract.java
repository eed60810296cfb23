package com.garmera.morespace.app;

// A compiled SQL statement that changes rows.
public interface StatementContract {

    long executeInsert();

    int executeUpdateDelete();
}
