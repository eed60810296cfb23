/*
 * Callback interface for ad responses in suspend style. handleResponse must be implemented;
 * handleEmpty does nothing and returns Unit unless it is overridden.
 */
package com.garmera.morespace.app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResponseHandler {
    Object handleResponse(ads_mobile_sdk.d33 response,
                          ads_mobile_sdk.z1 apiClient,
                          AdRequestState request,
                          Continuation continuation);

    default Object handleEmpty(ads_mobile_sdk.pu0 emptyResponse,
                               AdRequestState request,
                               Continuation continuation) {
        return Unit.INSTANCE;
    }
}
