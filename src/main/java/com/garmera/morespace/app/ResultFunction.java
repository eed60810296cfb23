package com.garmera.morespace.app;

public interface ResultFunction extends FunctionBase {
    Object invoke(Object obj);
}
