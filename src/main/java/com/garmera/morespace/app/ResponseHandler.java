package com.garmera.morespace.app;

public interface ResponseHandler {
    Object handleResponse(ads_mobile_sdk.d33 response,
                          ads_mobile_sdk.z1 apiClient,
                          RequestState request,
                          Continuation continuation);

    default Object handleEmpty(ads_mobile_sdk.pu0 emptyResponse,
                               RequestState request,
                               Continuation continuation) {
        return Unit.INSTANCE;
    }
}
