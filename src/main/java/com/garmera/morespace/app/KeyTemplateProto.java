package com.garmera.morespace.app;

// Tink KeyTemplate message: the key type URL, its serialized key format and the output prefix type.
public final class KeyTemplateProto extends GeneratedMessageLiteBase {
    public String typeUrl = "";
    public ByteBlock value;
    public PrefixKind outputPrefixType;

    public final void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public final void setValue(ByteBlock value) {
        this.value = value;
    }

    public final void setOutputPrefixType(PrefixKind outputPrefixType) {
        this.outputPrefixType = outputPrefixType;
    }
}
