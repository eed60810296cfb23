package com.garmera.morespace.app;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class TypeBinding2 {
	public final Class sourceType;
	public final Class targetType;
	public final ModelLoaderFactory factory;

	public TypeBinding2(Class sourceType, Class targetType, ModelLoaderFactory factory) {
		this.sourceType = sourceType;
		this.targetType = targetType;
		this.factory = factory;
	}
}
