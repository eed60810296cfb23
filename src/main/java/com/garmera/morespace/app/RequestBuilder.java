/*
 * Builder for a key template message that sets its output prefix, type URL and value. Each setter
 * calls copyOnWrite first, then writes the field through the instance cast to KeyTemplateProto.
 */
package com.garmera.morespace.app;

public final class RequestBuilder extends MessageBuilderBase implements MessageOrBuilderBase {
    @Override
    public final MessageBase getDefaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setOutputPrefix(PrefixKind prefixKind) {
        copyOnWrite();
        ((KeyTemplateProto) this.instance).setOutputPrefixType(prefixKind);
    }

    public final void setTypeUrl(String str) {
        copyOnWrite();
        ((KeyTemplateProto) this.instance).setTypeUrl(str);
    }

    public final void setValue(ByteBlock value) {
        copyOnWrite();
        ((KeyTemplateProto) this.instance).setValue(value);
    }

    public RequestBuilder(MessageBase message) {
        super(message);
    }
}
