package com.garmera.morespace.app;

public final class SettingsMessage2 extends GeneratedMessageLiteBase {
	private int bits;
	private int value;
	private NestedMessage nested;

	private static final SettingsMessage2 DEFAULT_INSTANCE;

	@Override
	public final Object dynamicMethod(int method) {
		switch (method) {
			case 1: {
				return (byte) 1;
			}
			case 3: {
				Object[] objects = {"", "", MessageFieldTypes.fieldEntry, ""};
				return new RawMessageInfo(SettingsMessage2.DEFAULT_INSTANCE, "", objects);
			}
			case 4: {
				return new SettingsMessage2();
			}
			case 5: {
				return new MessageFactory2(SettingsMessage2.DEFAULT_INSTANCE);
			}
			case 6: {
				return SettingsMessage2.DEFAULT_INSTANCE;
			}
		}
		throw null;
	}

	static {
		DEFAULT_INSTANCE = new SettingsMessage2();
		GeneratedMessageLiteBase.registerDefaultInstance(SettingsMessage2.class, SettingsMessage2.DEFAULT_INSTANCE);
	}
}
