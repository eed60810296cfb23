/*
 * API client whose static block builds two ApiDescriptor constants, one for client telemetry and
 * one for block store, each with its own ThreadContext and MessageFieldTypes. requestTelemetry
 * makes the given batch the callback of a task call that requires REQUIRED_FEATURE with
 * auto-resolve off. It then runs that call through the inherited execute with method code 2.
 */
package com.garmera.morespace.app;

import android.content.Context;

public final class TelemetryApiClient extends BaseApiClient implements ClientInterface {


    public static final ApiDescriptor TELEMETRY_API;
    public static final ApiDescriptor BLOCKSTORE_API;


    static {
        MessageFieldTypes msgTypes = new MessageFieldTypes((byte) 28);
        ThreadContext threadContext = new ThreadContext((byte) 2);
        TELEMETRY_API = new ApiDescriptor("ClientTelemetry.API", threadContext, msgTypes);
        MessageFieldTypes msgTypes1 = new MessageFieldTypes((byte) 28);
        ThreadContext threadContext1 = new ThreadContext((byte) 4);
        BLOCKSTORE_API = new ApiDescriptor("Blockstore.API", threadContext1, msgTypes1);
    }


    public Task requestTelemetry(TelemetryBatch listener) {
        TaskCallBuilder builder = TaskCallBuilder.builder();
        (builder).features = new ApiFeature[]{ApiFeatures.REQUIRED_FEATURE};
        (builder).autoResolve = false;
        (builder).callback = listener;
        return execute(2, builder.build());

    }



    public TelemetryApiClient(Context context, ApiDescriptor api, ClientSettings settings, ClientCallbacks callbacks) {
        super(context, api, settings, callbacks);
    }

}
