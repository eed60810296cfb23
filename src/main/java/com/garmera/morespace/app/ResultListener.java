/*
 * Callback that receives a FetchResult through its single method, onResult.
 */
package com.garmera.morespace.app;

public interface ResultListener {
    void onResult(FetchResult fetchResult);
}
