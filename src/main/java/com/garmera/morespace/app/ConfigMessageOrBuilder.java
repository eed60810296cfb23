/*
 * Declares an interface that adds nothing to MessageOrBuilderBase.
 */
package com.garmera.morespace.app;

public interface ConfigMessageOrBuilder
        extends MessageOrBuilderBase {
}
