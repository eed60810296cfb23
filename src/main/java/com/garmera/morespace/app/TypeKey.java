package com.garmera.morespace.app;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {
	public final int version;
	public final String name;
	public final String identifier;
	// As Gson's type token: the Java type this key stands for and its class (null for a named key).
	public final Type type;
	public final Class rawType;

	public TypeKey(String name, int version, String identifier) {
		super();
		this.version = version;
		this.name = name;
		this.identifier = identifier;
		this.type = null;
		this.rawType = null;
	}

	public TypeKey(Type type) {
		this.version = 0;
		this.name = type instanceof Class ? ((Class) type).getName() : type.toString();
		this.identifier = "";
		this.type = type;
		this.rawType = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type;
	}

	public final String simpleName() {
		return name;
	}

	@Override
	public final boolean equals(Object system) {
		// The identifier on this side must not be null, or equals throws NullPointerException.
		// Names are compared with ByteEquals.areEqual, not with String.equals.
		return system instanceof TypeKey && (((TypeKey) system).version == this.version) && (ByteEquals.areEqual(this.name, ((TypeKey) system).name)) && (this.identifier.equals(((TypeKey) system).identifier)) ? true : false;
	}

	// Equal keys hash alike, from the fields that equals compares.
	@Override
	public final int hashCode() {
		return Objects.hash(version, name, identifier);
	}
}
