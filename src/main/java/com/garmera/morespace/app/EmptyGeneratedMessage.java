/*
 * Declares a message type that adds nothing to GeneratedMessageLiteBase.
 */
package com.garmera.morespace.app;

public final class EmptyGeneratedMessage extends GeneratedMessageLiteBase {}
