package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

// View binding of an APK component row (item_component_row): title, subtitle and summary. By kind
// (22), the builder of a key serialization registry state (RegistryState): its four maps.
public final class ComponentRowHolder {
    public final Object root;
    public final Object title;
    public final Object subtitle;
    public final Object summary;
    public Map parsers;
    public Map serializers;
    public Map keyTypeParsers;
    public Map keyTypeSerializers;

    // the view binding of the contact and language screens: their root and four views, by screen
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ComponentRowHolder(Object root, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.root = root;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComponentRowHolder(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.summary = root.findViewById(R.id.summary);
    }

    // An empty registry builder (kind 22).
    public ComponentRowHolder(byte kind) {
        this.root = null;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.parsers = new HashMap();
        this.serializers = new HashMap();
        this.keyTypeParsers = new HashMap();
        this.keyTypeSerializers = new HashMap();
    }

    // A registry builder starting from the state's maps.
    public ComponentRowHolder(RegistryState state) {
        this.root = null;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.parsers = new HashMap(state.parsers);
        this.serializers = new HashMap(state.serializers);
        this.keyTypeParsers = new HashMap(state.keyTypeParsers);
        this.keyTypeSerializers = new HashMap(state.keyTypeSerializers);
    }

    // The caller adds the root to the parent.
    public static ComponentRowHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ComponentRowHolder(inflater.inflate(R.layout.item_component_row, parent, false));
    }

    // As a provider (a dependency graph's): the instance it hands out.
    public Object instance;

    public final Object get() {
        return instance;
    }
}
