package com.garmera.morespace.app;

public final class TypeKey {
	public final int version;
	public final String name;
	public final String identifier;

	public TypeKey(String name, int version, String identifier) {
		super();
		this.version = version;
		this.name = name;
		this.identifier = identifier;
	}

	public final String simpleName() {
		return name;
	}

	@Override
	public final boolean equals(Object system) {
		// The identifier on this side must not be null, or equals throws NullPointerException.
		// Names are compared with ByteEquals.areEqual, not with String.equals.
		boolean status = system instanceof TypeKey && (((TypeKey) system).version == this.version) && (ByteEquals.areEqual(this.name, ((TypeKey) system).name)) && (this.identifier.equals(((TypeKey) system).identifier)) ? true : false;
		return status;
	}
}
