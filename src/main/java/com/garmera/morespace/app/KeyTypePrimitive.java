package com.garmera.morespace.app;

// Tink ProtoParametersSerialization: key parameters in their proto form.
public final class KeyTypePrimitive {
}
