/*
 * Pairs a Glide ModelLoaderFactory with the source and target classes it handles. All three fields
 * are set once by the constructor and never change.
 */
package com.garmera.morespace.app;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ModelLoaderEntry {
	public final Class sourceType;
	public final Class targetType;
	public final ModelLoaderFactory factory;

	public ModelLoaderEntry(Class sourceType, Class targetType, ModelLoaderFactory factory) {
		this.sourceType = sourceType;
		this.targetType = targetType;
		this.factory = factory;
	}
}
