package com.garmera.morespace.app;

// A key type: its type URL, key class and the kind of key material it holds.
public final class KeyTypeInfo {
    public final String typeUrl;
    public final Class keyClass;
    public final KeyMaterialType materialType;

    public KeyTypeInfo(String typeUrl, Class keyClass, KeyMaterialType materialType) {
        this.typeUrl = typeUrl;
        this.keyClass = keyClass;
        this.materialType = materialType;
    }
}
