package com.garmera.morespace.app;

public final class TypeBinding2 {
	public final Class sourceType;
	public final Class targetType;
	public final BindingFactory factory;

	public TypeBinding2(Class sourceType, Class targetType, BindingFactory factory) {
		this.sourceType = sourceType;
		this.targetType = targetType;
		this.factory = factory;
	}
}
