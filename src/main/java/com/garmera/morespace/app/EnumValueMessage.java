/*
 * A protobuf-lite message whose dynamicMethod answers the runtime's requests by number:
 * initialized state, message info, a new instance, a builder or the shared default instance.
 */
package com.garmera.morespace.app;

public final class EnumValueMessage extends GeneratedMessageLiteBase {
	private int bits;
	private int value;
	private NestedMessage nested;

	private static final EnumValueMessage DEFAULT_INSTANCE;

	@Override
	public final Object dynamicMethod(int method) {
		switch (method) {
			case 1: {
				return (byte) 1;
			}
			case 3: {
				Object[] objects = {"", "", MessageFieldTypes.fieldEntry, ""};
				return new RawMessageInfo(EnumValueMessage.DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new EnumValueMessage();
			}
			case 5: {
				return new EnumValueMessageBuilder(EnumValueMessage.DEFAULT_INSTANCE);
			}
			case 6: {
				return EnumValueMessage.DEFAULT_INSTANCE;
			}
		}
		// Any other method number ends here, and throwing null raises a NullPointerException.
		throw null;
	}

	static {
		DEFAULT_INSTANCE = new EnumValueMessage();
		// Registering at class load lets the base class find the default instance by class.
		GeneratedMessageLiteBase.registerDefaultInstance(EnumValueMessage.class, EnumValueMessage.DEFAULT_INSTANCE);
	}
}
