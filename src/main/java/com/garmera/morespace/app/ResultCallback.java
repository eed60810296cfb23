package com.garmera.morespace.app;

public interface ResultCallback {
    void onFailure(Throwable error);
    void onSuccess(Object result);
}
