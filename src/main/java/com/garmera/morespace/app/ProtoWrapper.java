/*
 * Passes a MessageSchema to its superclass constructor and adds nothing else.
 */
package com.garmera.morespace.app;

public final class ProtoWrapper extends ads_mobile_sdk.yu {
    public ProtoWrapper(MessageSchema schema) {
        super(schema);
    }
}
