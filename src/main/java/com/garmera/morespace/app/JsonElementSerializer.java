/*
 * Writes a JSON element tree by handing it to the serializer for its runtime kind, and reads one
 * by asking a JSON decoder for a whole element. One shared instance and one descriptor are built
 * when the class loads.
 */
package com.garmera.morespace.app;

public final class JsonElementSerializer implements TypeDescriptor {
	public static final JsonElementSerializer INSTANCE;
	public static final BuiltDescriptor descriptor;

	static {
		INSTANCE = new JsonElementSerializer();
		// The descriptor is a sealed kind named after the JSON element type, built with an empty
		// child-descriptor array and a `DispatchFunction` argument.
		descriptor = AbstractEncoder.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", KindConstants.SEALED, new ValueDescriptor[0], new DispatchFunction((byte) 7));
	}

	@Override
	public final Object deserialize(final ValueDecoder decoder) {
		decoder.getClass();
		// Reads an entire element in one call instead of decoding field by field.
		return ResourceCompat.asJsonDecoder(decoder).decodeJsonElement();
	}

	@Override
	public final ValueDescriptor getDescriptor() {
		return JsonElementSerializer.descriptor;
	}

	@Override
	public final void serialize(final ValueEncoder encoder, final Object o) {
		JsonValue element = (JsonValue) o;
		encoder.getClass();
		element.getClass();
		ResourceCompat.checkJsonEncoder(encoder);
		// The checks run in the order scalar, object, list. Any other subtype reaches
		// `AppLogger.unreachable`.
		if (element instanceof JsonScalar) {
			encoder.encodeSerializableValue(JsonScalarSerializer.INSTANCE, o);
			return;
		}
		if (element instanceof JsonObject) {
			encoder.encodeSerializableValue(JsonMapSerializer.INSTANCE, o);
			return;
		}
		if (element instanceof JsonList) {
			encoder.encodeSerializableValue(JsonListSerializer.INSTANCE, o);
			return;
		}
		AppLogger.unreachable();
	}
}
